// Stand-in for com.google.android.gms:play-services-ads (interstitial.InterstitialAdLoadCallback):
// the registry serves no version that holds the API the app uses.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
