package app.lessons

import androidx.lifecycle.ViewModel
import app.adapters.LocalNotificationAdapter
import com.quatalin.core.models.localNotification.LocalNotificationModel
import com.quatalin.ui.activity.localNotification.LocalNotificationManager

/**
 * The local notification screen's state: the stored notifications and the list adapter that shows
 * them (the same list, so clearing it empties the adapter).
 */
class LocalNotificationViewModel : ViewModel() {
    val manager = LocalNotificationManager()

    @JvmField
    val notifications: ArrayList<LocalNotificationModel> = manager.notificationRepository.getNotifications() ?: ArrayList()

    @JvmField
    val adapter = LocalNotificationAdapter(notifications)
}
