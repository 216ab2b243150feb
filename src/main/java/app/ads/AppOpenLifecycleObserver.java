/*
 * On each ON_START event, decides whether to show the cached app-open ad. Ads must be enabled, the
 * dashboard must be visible, no ad may already be showing, and the cached ad must be under four
 * hours old. When all of these hold, it attaches a new AppOpenFullScreenCallback and shows the ad
 * on the manager's current activity; otherwise it asks the manager to load one.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLifecycleObserver implements LifecycleEventObserver {
    public final AppOpenAdManager manager;

    public AppOpenLifecycleObserver(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            AppOpenAdManager manager = this.manager;
            if (manager.enabled && manager.consentHelper.isDashboardVisible()) {
                // This uses the same four-hour limit as loadAd. While an ad is showing this branch
                // is skipped, and loadAd then requests nothing if the cached ad is still under
                // four hours old.
                if (!manager.isShowingAd && manager.appOpenAd != null && new Date().getTime() - manager.loadTime < 14400000) {
                    Log.d("MPAndroidChart", "Will show ad.");
                    FullScreenContentCallback fullScreenContentCallback = new AppOpenFullScreenCallback(manager);

                    AppOpenAd ad = manager.appOpenAd;
                    if (ad != null) {
                        ad.setFullScreenContentCallback(fullScreenContentCallback);
                    }

                    Activity currentActivity = manager.currentActivity;
                    // With no tracked activity, the callback is set but nothing is shown, and the
                    // ad stays cached for the next start.
                    if (currentActivity != null) {
                        AppOpenAd currentAd = manager.appOpenAd;
                        if (currentAd != null) {
                            currentAd.show(currentActivity);
                        }
                    }
                } else {
                    Log.d("MPAndroidChart", "Can not show ad.");
                    manager.loadAd();
                }
            }
        }
    }
}
