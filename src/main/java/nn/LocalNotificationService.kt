/*
 * Contract for the local notification list: read it whole, replace it whole, or add one entry.
 */
package nn

import com.quatalin.core.models.localNotification.LocalNotificationModel

interface LocalNotificationService {
    fun getNotifications(): ArrayList<LocalNotificationModel>
    fun saveNotifications(notificationList: ArrayList<LocalNotificationModel>)
    fun addNotification(model: LocalNotificationModel)
}
