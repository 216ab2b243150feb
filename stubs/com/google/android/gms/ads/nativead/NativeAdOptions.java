// Stand-in for com.google.android.gms:play-services-ads (nativead.NativeAdOptions): the registry
// serves no version that holds the API the app uses.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static final class Builder {

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
