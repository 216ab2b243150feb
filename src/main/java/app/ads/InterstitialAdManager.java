/*
 * Keeps at most one loaded interstitial ad and decides when to show it. showAd is the entry point:
 * with no ad it starts a load and returns, so a later call is the one that shows. With an ad it
 * checks the gate, the enabled flag and dashboard visibility, attaches full-screen callbacks and
 * then shows. The load and full-screen callbacks update the shared ad, isLoading and isShowing
 * fields. A dismissal clears the ad, loads the next one and posts a one-time event to the
 * listeners LiveData.
 */
package app.ads;

import com.quatalin.R;
import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.data.OneTimeValue;
import app.repository.DashboardRepository;
import app.repository.UserRepository;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quatalin.core.models.AdListener;
import com.quatalin.core.models.OnAdDismissed;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

/**
 * Manages the lifecycle and display of full-screen interstitial ads.
 */
public final class InterstitialAdManager {

    public final Context context;

    public final DashboardRepository settings;

    /**
     * Null while no ad is ready. It is set by a successful load and cleared by a failed load, a
     * failed show or a dismissal.
     */
    public InterstitialAd ad;

    public boolean isShowing;

    public boolean isEnabled;

    /**
     * Set by showAd before it calls loadAd and cleared by either load callback, so repeated showAd
     * calls while a request is in flight do not start another.
     */
    public boolean isLoading;

    public final UserRepository adGate;

    public final MutableLiveData<OneTimeValue<AdListener>> listeners;

    public final MutableLiveData<OneTimeValue<AdListener>> publicListeners;

    public InterstitialAdManager(Context context, DashboardRepository settings, UserRepository adGate) {
        this.context = context;
        this.settings = settings;
        this.adGate = adGate;
        this.listeners = new MutableLiveData<>();
        // Observers of publicListeners get the same LiveData instance that the dismissal callback
        // writes to.
        this.publicListeners = this.listeners;
    }

    /**
     * Requests a new interstitial ad.
     */
    public final void loadAd() {
        AdRequest request = new AdRequest.Builder().build();
        Context ctx = this.context;

        // Resolve Ad Unit ID based on settings
        String adUnitId = this.settings.isInspirationVisible()
                ? ctx.getString(R.string.interstitial_ad_vg)
                : ctx.getString(R.string.interstitial_ad);

        Intrinsics.checkNotNull(adUnitId);

        // loadAd itself never touches isLoading, so the reload after a dismissal runs without
        // raising it. The load callbacks still clear it when the request finishes.
        InterstitialAd.load(ctx, adUnitId, request, new InterstitialAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                Timber.Forest logger = Timber.Forest;
                logger.tag("InterstitialAd");
                logger.d("Ad load failed.");

                InterstitialAdManager.this.ad = null;
                InterstitialAdManager.this.isLoading = false;
            }

            @Override
            public final void onAdLoaded(InterstitialAd interstitialAd) {
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                Timber.Forest logger = Timber.Forest;
                logger.tag("InterstitialAd");
                logger.d("Ad was loaded.");

                InterstitialAdManager.this.ad = interstitialAd;
                InterstitialAdManager.this.isLoading = false;
            }
        });
    }

    /**
     * Shows the loaded ad when allowed, or starts loading one when none is available.
     */
    public final void showAd(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // 1. Block display during active ad or invalid state
        if (this.isShowing || this.ad == null) {
            // 2. Schedule a background load if the ad is missing
            if (!this.isLoading && this.ad == null) {
                this.isLoading = true;
                this.loadAd();
            }
            return;
        }

        // 3. Check the ad gate, the enabled flag and dashboard visibility
        if (this.adGate.setNotificationsEnabled(true) || !this.isEnabled) {
            return;
        }
        // Each of these early returns leaves the loaded ad in place for a later call. isEnabled is
        // only read here, so it must be true for anything to show.
        if (!this.settings.isDashboardVisible()) {
            return;
        }

        // 4. Configure the full-screen lifecycle callbacks
        InterstitialAd adNow = this.ad;
        if (adNow != null) {
            adNow.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public final void onAdShowedFullScreenContent() {
                    InterstitialAdManager.this.isShowing = true;
                    InterstitialAdManager.this.settings.showBanner();
                }

                @Override
                public final void onAdFailedToShowFullScreenContent(AdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    // Only the ad is cleared here and isShowing is left unchanged. The next showAd
                    // call then starts a fresh load.
                    InterstitialAdManager.this.ad = null;
                }

                @Override
                public final void onAdDismissedFullScreenContent() {
                    // Reset state and pre-fetch the next ad
                    InterstitialAdManager.this.ad = null;
                    InterstitialAdManager.this.isShowing = false;
                    // Clearing ad and isShowing before reloading means the next showAd call sees
                    // no ad until the new load succeeds.
                    InterstitialAdManager.this.loadAd();

                    // Notify observers that the ad was dismissed
                    InterstitialAdManager.this.listeners.setValue(new OneTimeValue<>(OnAdDismissed.INSTANCE));
                }
            });
        }

        // 5. Render the ad on the host UI
        InterstitialAd adLater = this.ad;
        if (adLater != null) {
            // The callback was attached just above, so the showed and dismissed events of this
            // display reach this manager.
            adLater.show(activity);
        }
    }
}
