// Stand-in for com.google.android.gms:play-services-ads (the older SDK's InterstitialAd): the
// registry serves no version that holds the API the app uses. Its loads end with NO_FILL, so it
// never has an ad to show.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            LoadAdError.reportNoFill(adListener);
        }
    }

    public void show() {
    }
}
