/*
 * Full-screen callback set on each app-open ad before it shows; it keeps the manager's isShowingAd
 * flag in step with the screen and loads a replacement after dismissal.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;

    public AppOpenFullScreenCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdManager manager = this.manager;
        // Cleared first so that loadAd's cache check does not return early and a new ad is
        // actually requested.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.manager.isShowingAd = true;
        this.manager.consentHelper.showBanner();
    }
}
