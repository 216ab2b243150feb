// Stand-in for com.google.android.gms:play-services-ads (nativead.NativeAd): the registry serves
// no version that holds the API the app uses. Native loads end with NO_FILL, so none is made.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
