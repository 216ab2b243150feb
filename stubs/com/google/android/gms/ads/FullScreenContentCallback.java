// Stand-in for com.google.android.gms:play-services-ads (FullScreenContentCallback): the registry
// serves no version that holds the API the app uses. No ad ever shows, so nothing calls it.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
