// Stand-in for com.google.android.gms:play-services-ads (AdListener): the registry serves no
// version that holds the API the app uses. onAdFailedToLoad(int) and onAdLeftApplication are the
// older SDK's callbacks, which the older screens override; the stand-in calls neither.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
