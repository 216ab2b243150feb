/*
 * Shows full-screen ads when the app returns to the foreground, choosing between an interstitial
 * ad and an app open ad. The activity lifecycle callbacks keep currentActivity pointing at the
 * latest started or resumed activity, and the ad can only be shown on that activity. On each
 * ON_START, lifecycleObserver checks ad-free status first. It then either shows a ready
 * interstitial or requests one, or else shows a cached app open ad or requests one. The load
 * callbacks store ads in the fields asynchronously, so a request made on one start can only be
 * shown on a later start. The show callbacks are given this manager.
 */
package com.quatalin.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quatalin.Islam360;
import com.quatalin.R;
import com.quatalin.onboarding.OnBoardingActivity;
import com.quatalin.splash.RoutingActivity;

import java.util.Date;

import preferences.AdConfig;
import preferences.PreferenceRepository;
import user.UserManager;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public final Islam360 app;
    public final AdConfig adConfig;
    public final PreferenceRepository appState;
    public final UserManager userManager;
    @Nullable
    public AppOpenAd appOpenAd;
    @Nullable
    public InterstitialAd interstitialAd;
    /**
     * True only after a successful interstitial load and false after a failed one; showing needs
     * both this flag and a non-null interstitialAd.
     */
    public boolean interstitialAdLoaded;
    /**
     * When true, loadInterstitialAd sends no request and leaves any interstitialAd already held
     * untouched.
     */
    public boolean interstitialDisabled;

    public void loadAppOpenAd() {
        // Stops a still-fresh cached ad from being replaced by a new request.
        if (isAppOpenAdAvailable()) return;

        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        // Expiry is counted from when the ad arrives, not from when it was
                        // requested.
                        loadTime = (new Date()).getTime();
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure appOpenAd keeps its old value and the next ON_START that
                        // finds no usable ad asks again.
                        qz.a_2.a.b(loadAdError.getMessage());
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                app,
                app.getString(R.string.app_open_ad_unit_id),
                request,
                1,
                loadCallback
        );
    }

    /**
     * While true, ON_START does not show the app open ad and calls loadAppOpenAd instead; that
     * call sends nothing if a fresh ad is already cached.
     */
    public boolean isShowingAd = false;

    /** Constructor. */
    public AppOpenManager(Islam360 myApplication,
                          AdConfig adConfig,
                          PreferenceRepository appState,
                          UserManager userManager) {
        this.app = myApplication;
        this.adConfig = adConfig;
        this.appState = appState;
        this.userManager = userManager;
    }

    /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
    public long loadTime = 0;

    /** Check if ad exists and can be shown. */
    public boolean isAppOpenAdAvailable() {
        // A loaded ad is treated as expired after four hours.
        return appOpenAd != null && (new Date()).getTime() - loadTime < 4L * 60 * 60 * 1000;
    }


    /**
     * Handles only ON_START. The interstitial branch always returns, so on a start where
     * shouldShowInterstitial is true no app open ad is considered.
     */
    public final LifecycleEventObserver lifecycleObserver=new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {

                PreferenceRepository preferenceRepository = appState;

                // Ad-free users see no ad and no load is requested for them.
                if(preferenceRepository.isAdFree(true)){
                    return;
                }

                if (userManager.shouldShowInterstitial()) {
                    // Nothing is shown or loaded while the onboarding or routing screen is
                    // current.
                    if((currentActivity instanceof OnBoardingActivity) || (currentActivity instanceof RoutingActivity)) return;
                    // isInterstitialAllowed gates showing only: when it is false the else branch
                    // still requests an interstitial.
                    boolean shouldshowIntertitialAd = interstitialAd != null && interstitialAdLoaded && adConfig.isInterstitialAllowed();
                    if (shouldshowIntertitialAd) {
                        if (interstitialAd != null) {
                            interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(AppOpenManager.this));
                        }
                        // With no current activity the ad stays held and still flagged loaded, so
                        // a later start tries again.
                        if (currentActivity!=null && interstitialAd != null) interstitialAd.show(currentActivity);
                    } else {
                        // This start shows nothing; the requested ad fills the fields for a later
                        // ON_START.
                        loadInterstitialAd();
                    }
                    return;
                }
                if (isShowingAd || !isAppOpenAdAvailable()) {
                    Log.d("MPAndroidChart", "Can not show ad.");
                    loadAppOpenAd();
                    return;
                }
                Log.d("MPAndroidChart", "Will show ad.");
                AppOpenAdCallback fullScreenContentCallback =
                        new AppOpenAdCallback(AppOpenManager.this);
                if (appOpenAd != null) {
                    appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                }
                // If no activity is current, the cached ad is kept for the next start.
                if (currentActivity!=null && appOpenAd !=null) appOpenAd.show(currentActivity);
            }
        }

    };




    /**
     * Set on every start and resume, but cleared when any activity is destroyed, even one that is
     * not the stored activity, so it can be null until the next start or resume.
     */
    @Nullable
    public Activity currentActivity;

    /** ActivityLifecycleCallback methods. */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity=activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity=activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity=null;
    }

    public void loadInterstitialAd() {
        if (interstitialDisabled) return;

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                app,
                app.getString(R.string.app_open_interstitial_ad),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitalAd) {
                        super.onAdLoaded(interstitalAd);
                        // Replaces any interstitial held before.
                        interstitialAd = interstitalAd;
                        interstitialAdLoaded = true;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Clearing both makes the next eligible ON_START request a new
                        // interstitial.
                        interstitialAd = null;
                        interstitialAdLoaded = false;
                    }
                });
    }

}
