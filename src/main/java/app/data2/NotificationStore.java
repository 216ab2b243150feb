/*
 * Gets and replaces the whole ArrayList of LocalNotificationModel; there is no per-item add or
 * remove.
 */
package app.data2;

import com.quatalin.core.models.localNotification.LocalNotificationModel;

import java.util.ArrayList;

public interface NotificationStore {
    ArrayList<LocalNotificationModel> getLocalNotifications();

    void setLocalNotifications(ArrayList<LocalNotificationModel> notifications);
}
