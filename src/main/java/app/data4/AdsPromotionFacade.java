/*
 * Adapts the user session, app settings and local notification stores to the promotion contract.
 * Every method is a single delegation except the branding lookup, which reads the stored promotion
 * and returns its branding only when its components' getAzan switch is on.
 */
package app.data4;

import com.quatalin.core.models.AdsPromotionModel;
import com.quatalin.core.models.localNotification.LocalNotificationModel;

import app.repository.AdsPromotionRepository;
import app.repository.LocalNotificationRepository;
import app.repository.UserRepository;
import settings.AppSettingsRepository;

public final class AdsPromotionFacade implements AdsPromotionRepository {
    public final UserRepository appSession;
    public final AppSettingsRepository adsRepository;
    public final LocalNotificationRepository localNotifier;

    public AdsPromotionFacade(UserRepository appSession, AppSettingsRepository adsRepository, LocalNotificationRepository localNotifier) {
        this.appSession = appSession;
        this.adsRepository = adsRepository;
        this.localNotifier = localNotifier;
    }

    @Override
    public final boolean isPromotionEnabled() {
        // Promotion counts as enabled exactly when the user session reports that it is syncing. No
        // promotion data is consulted here.
        return this.appSession.isSyncing();
    }

    @Override
    public final AdsPromotionModel.Branding getBranding() {
        AdsPromotionModel promotion = this.adsRepository.getAdsPromotion();
        // No stored promotion means no branding, so callers must handle null here as well as when
        // getAzan is false.
        if (promotion == null) {
            return null;
        }
        return promotion.getComponents().getAzan() ? promotion.getBranding() : null;
    }

    @Override
    public final void scheduleNotification(LocalNotificationModel notification) {
        this.localNotifier.saveNotification(notification);
    }

    @Override
    public final AdsPromotionModel getPromotion() {
        return this.adsRepository.getAdsPromotion();
    }
}
