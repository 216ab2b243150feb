// Stand-in for com.google.android.gms:play-services-ads (AdLoadCallback): the registry serves no
// version that holds the API the app uses.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
