/*
 * Stores local notification models: read the whole list, replace it wholesale, or save a single
 * item.
 */
package app.repository;

import com.quatalin.core.models.localNotification.LocalNotificationModel;

import java.util.ArrayList;

public interface LocalNotificationRepository {
    ArrayList<LocalNotificationModel> getNotifications();
    void setNotifications(ArrayList<LocalNotificationModel> notifications);
    void saveNotification(LocalNotificationModel item);
}
