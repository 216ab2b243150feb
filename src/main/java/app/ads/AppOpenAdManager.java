/*
 * Keeps at most one app-open ad in memory, together with the activity to show it on. loadAd
 * requests an ad only when none is cached or the cached one is at least four hours old, and the
 * load callback stores the ad with its load time. AppOpenLifecycleObserver and
 * AppOpenFullScreenCallback read and reset these shared fields to show the ad and fetch the next
 * one. Once registered with the application, the activity callbacks keep currentActivity at the
 * last started or resumed activity.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.quatalin.Islam360;

import timber.log.Timber;
import app.repository.DashboardRepository;

import java.util.Date;

public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public final Islam360 app;
    public final DashboardRepository consentHelper;
    /**
     * Observer built around this manager so it can read and update the shared ad fields on
     * lifecycle events.
     */
    public final AppOpenLifecycleObserver lifecycleObserver;

    public AppOpenAd appOpenAd;
    public long loadTime;
    /**
     * True while an ad is on screen; AppOpenFullScreenCallback sets and clears it.
     */
    public boolean isShowingAd;
    /**
     * The lifecycle observer shows ads only while this is true.
     */
    public boolean enabled;

    public Activity currentActivity;

    public AppOpenAdManager(Islam360 app, DashboardRepository consentHelper) {
        this.app = app;
        this.consentHelper = consentHelper;
        this.lifecycleObserver = new AppOpenLifecycleObserver(this);
    }

    public final void loadAd() {
        // 14400000 ms is four hours: a cached ad loaded less than that ago is kept, and no request
        // is made.
        if (this.appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L) {
            return;
        }
        AppOpenAd.AppOpenAdLoadCallback callback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError error) {
                // A failed load only logs, so appOpenAd keeps its earlier value, which may be null
                // or an ad older than four hours.
                String msg = error.getMessage();
                Timber.Forest.d(msg);
            }

            @Override
            public final void onAdLoaded(AppOpenAd ad) {
                AppOpenAdManager.this.appOpenAd = ad;
                AppOpenAdManager.this.loadTime = (new Date()).getTime();
            }
        };
        AdRequest request = (new AdRequest.Builder()).build();

        // Which of two string-resource ad unit ids is used depends on
        // consentHelper.isInspirationVisible() at the moment of the call.
        String adId = this.consentHelper.isInspirationVisible() ?
            this.app.getString(2132017301) : this.app.getString(2132017302);

        AppOpenAd.load((Context) this.app, adId, request, 1, callback);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared whenever any activity is destroyed, whichever it was; the next start or resume
        // sets it again.
        this.currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
