/*
 * Reads a promotion model, its enabled flag and its branding, and schedules a local notification
 * model.
 */
package app.repository;

import com.quatalin.core.models.AdsPromotionModel;
import com.quatalin.core.models.localNotification.LocalNotificationModel;

public interface AdsPromotionRepository {
    AdsPromotionModel getPromotion();

    boolean isPromotionEnabled();
    void scheduleNotification(LocalNotificationModel notification);

    AdsPromotionModel.Branding getBranding();
}
