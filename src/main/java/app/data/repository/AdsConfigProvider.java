/*
 * Decides which ad formats may be shown and passes each decision to a UI handler. setAdViews fills
 * the five enable flags, either all off through the adGate check or from the Google ads settings,
 * and then dispatches them. getAd and getAdType read the same flags later, so they reflect the
 * most recent setAdViews call. Before the first call every flag is false, so getAd returns null
 * and getAdType returns NONE.
 */
package app.data.repository;

import app.data3.BannerAdDisplay;
import app.data2.UserRepository;
import app.player.ChoiceHandler;
import settings.AppSettingsRepository;

import com.quatalin.core.common.enums.BannerAdType;
import com.quatalin.core.models.AdSettings;
import com.quatalin.core.models.GoogleAds;
import com.quatalin.core.models.NonDisruptiveAd;
import timber.log.Timber;

public final class AdsConfigProvider implements BannerAdDisplay {
    public boolean appOpenEnabled;
    public boolean bannerEnabled;
    public final UserRepository adGate;
    public boolean interstitialEnabled;
    public boolean nativeEnabled;

    public boolean nonDisruptiveEnabled;
    public final AppSettingsRepository settingsSource;

    public AdsConfigProvider(AppSettingsRepository settingsSource, UserRepository adGate) {
        super();
        this.settingsSource = settingsSource;
        this.adGate = adGate;
    }

    @Override
    public final boolean isAdReady() {
        return settingsSource.isAdManagerEnabled();
    }

    @Override
    public final void setAdViews(ChoiceHandler nonDisruptiveHandler, ChoiceHandler bannerHandler, ChoiceHandler interstitialHandler,
                                 ChoiceHandler nativeHandler, ChoiceHandler appOpenHandler) {
        String message;
        AdSettings adSettings2;
        // When toggleNotifications(false) returns true, every format is turned off whatever the
        // settings contain.
        if (adGate.toggleNotifications(false)) {
            this.appOpenEnabled = false;
            this.bannerEnabled = false;
            this.interstitialEnabled = false;
            this.nativeEnabled = false;
            this.nonDisruptiveEnabled = false;
        } else {
            adSettings2 = settingsSource.getAdSettings();
            // With no ad settings, the flags keep their values from the previous call rather than
            // being reset to false.
            if (adSettings2 != null) {
                GoogleAds googleAds = adSettings2.getGoogleAds();
                this.nativeEnabled = googleAds.getNative();
                this.bannerEnabled = googleAds.getBanner();
                this.appOpenEnabled = googleAds.getAppOpen();
                this.interstitialEnabled = googleAds.getInterstitial();
                this.nonDisruptiveEnabled = adSettings2.getNonDisruptiveAd().getEnabled();
            }
        }

        // The handlers are called in a fixed order: non-disruptive, banner, interstitial, native,
        // then app open. The values come from the flags just computed.
        nonDisruptiveHandler.dispatch(nonDisruptiveEnabled);
        bannerHandler.dispatch(bannerEnabled);
        interstitialHandler.dispatch(interstitialEnabled);
        nativeHandler.dispatch(nativeEnabled);
        appOpenHandler.dispatch(appOpenEnabled);
        // Builds one debug line per format from the final flag values, so the log matches what was
        // dispatched.
        message = "showBannerAd:" + this.bannerEnabled + " \n" +
                "showInterstitialAd:" + this.interstitialEnabled + " \n" +
                "showNativeAd:" + this.nativeEnabled + " \n" +
                "showAppOpenAd:" + this.appOpenEnabled + " \n" +
                "showNonDisruptiveAd:" + this.nonDisruptiveEnabled;

        Timber.d(message);
    }

    @Override
    public final NonDisruptiveAd getAd() {
        NonDisruptiveAd nonDisruptiveAd = null;

        // Returns null if the non-disruptive flag is off or if no ad settings are available.
        if (nonDisruptiveEnabled) {
            AdSettings adSettings2 = settingsSource.getAdSettings();
            if (adSettings2 != null) {
                nonDisruptiveAd = adSettings2.getNonDisruptiveAd();
            }
        }
        return nonDisruptiveAd;
    }

    @Override
    public final BannerAdType getAdType() {
        if (!bannerEnabled) {
            return BannerAdType.NONE;
        }
        // Only the exact lowercase value "adaptive_banner" gives ADAPTIVE. Any other banner type
        // string falls back to the standard BANNER.
        String stringOrDefault = this.settingsSource.getBannerAdType();
        return stringOrDefault.equals("adaptive_banner") ? BannerAdType.ADAPTIVE : BannerAdType.BANNER;
    }
}
