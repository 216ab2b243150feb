package app.data

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import com.quatalin.core.models.NotificationModel
import t1.p_2
import t1.r_2
import t1.s_2

/**
 * From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added there. Older
 * versions get only FLAG_UPDATE_CURRENT.
 */
val DEFAULT_PENDING_FLAGS: Int =
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else -> PendingIntent.FLAG_UPDATE_CURRENT
    }

/**
 * Posts on the "PrayerAudioService" channel, which getNotificationManager creates. The delete
 * intent is set only when non-null, and actions are appended in list order.
 */
fun buildNotification(
    context: Context,
    notification: NotificationModel,
    deleteIntent: PendingIntent?,
): android.app.Notification {
    val builder = s_2(context, "PrayerAudioService").apply {
        B.icon = notification.smallIcon
        e = s_2.c(notification.title)
        f = s_2.c(notification.bigText)
        g(notification.largeIcon)
        f(Notification.FLAG_AUTO_CANCEL, true)
        j = Notification.PRIORITY_MAX
        z = 1
        i(r_2().apply { c = s_2.c(notification.bigText) })
    }
    if (deleteIntent != null)
        builder.B.deleteIntent = deleteIntent

    for (action in notification.action) {
        builder.b.add(
            p_2(
                action.icon,
                action.title,
                action.pi
            )
        )
    }

    return builder.b()
}

/**
 * Creating a channel whose ID already exists changes nothing but its name and description, so this
 * can be called on every use.
 */
fun getNotificationManager(context: Context): NotificationManager {
    val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val importance = NotificationManager.IMPORTANCE_HIGH
    mNotificationManager.createNotificationChannel(
        NotificationChannel("PrayerAudioService", "Prayer time", importance)
    )
    return mNotificationManager
}

/**
 * randomValue is the notification ID, so reusing it replaces the earlier notification. The channel
 * is created before notify so the notification has a channel to post on.
 */
fun showNotification(
    context: Context,
    channelId: String,
    randomValue: Int,
    notification: android.app.Notification,
) {
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val importance = NotificationManager.IMPORTANCE_HIGH
    notificationManager.createNotificationChannel(
        NotificationChannel(channelId, "Noorline", importance).apply {
            description = "Noorline Notification"
        }
    )
    notificationManager.notify(randomValue, notification)
}
