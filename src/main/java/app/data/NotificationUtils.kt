/*
 * Builds and posts high-priority notifications from a NotificationModel. buildNotification targets
 * the "PrayerAudioService" channel, which getNotificationManager registers. showNotification
 * registers the channel named by its caller just before posting, because on Android 8 and later a
 * notification appears only if its channel exists. DEFAULT_PENDING_FLAGS is the shared
 * PendingIntent flag set.
 */
package app.data

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import com.quatalin.core.models.NotificationModel
import androidx.core.app.NotificationCompat

val DEFAULT_PENDING_FLAGS: Int =
    when {
        // Android 12 and later reject PendingIntents that state no mutability, so FLAG_IMMUTABLE
        // is added there.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else -> PendingIntent.FLAG_UPDATE_CURRENT
    }

object NotificationUtils {
fun buildNotification(
    context: Context,
    notification: NotificationModel,
    deleteIntent: PendingIntent?,
): android.app.Notification {
    // This channel id has to match the one created in getNotificationManager.
    val builder = NotificationCompat.Builder(context, "PrayerAudioService").apply {
        setSmallIcon(notification.smallIcon)
        setContentTitle(notification.title)
        setContentText(notification.bigText)
        setLargeIcon(notification.largeIcon)
        setAutoCancel(true)
        setPriority(Notification.PRIORITY_MAX)
        setVisibility(1)
        setStyle(NotificationCompat.BigTextStyle().bigText(notification.bigText))
    }
    if (deleteIntent != null)
        builder.setDeleteIntent(deleteIntent)

    // Each model action becomes one button; an empty list yields none.
    for (action in notification.action) {
        builder.addAction(
            NotificationCompat.Action(
                action.icon,
                action.title,
                action.pi
            )
        )
    }

    return builder.build()
}

fun getNotificationManager(context: Context): NotificationManager {
    val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val importance = NotificationManager.IMPORTANCE_HIGH
    mNotificationManager.createNotificationChannel(
        NotificationChannel("PrayerAudioService", "Prayer time", importance)
    )
    return mNotificationManager
}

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
    // Posting again with the same id replaces the earlier notification instead of adding another.
    notificationManager.notify(randomValue, notification)
}
}
