/*
 * When the system time zone changes, posts a notification asking the user to restart the app and
 * redo the calculation. Tapping it opens DashboardActivity with its parent stack. Any other
 * broadcast, or a null context, does nothing. The notification is posted only while
 * POST_NOTIFICATIONS is granted. It always uses id 0, so a later change replaces the earlier
 * notice.
 */
package com.quatalin.prayer

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.quatalin.R
import com.quatalin.dashboard.DashboardActivity
import org.koin.core.component.KoinComponent

class TimeZoneChangeReceiver : BroadcastReceiver(), KoinComponent {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_TIMEZONE_CHANGED) {
            if (context != null) {
                // Re-creating a channel with an existing id doesn't add a second channel, so
                // building it on every broadcast is harmless.
                val mChannel = NotificationChannel(
                    "TimeZone_Change_ID",
                    "Time zone change",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                mChannel.enableLights(true)
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(mChannel)

                val intentLocation = Intent(context, DashboardActivity::class.java)
                // The back stack is built from the activity's declared parents. The immutable
                // PendingIntent uses request code 0.
                val pendingIntent: PendingIntent? = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(intentLocation)
                    getPendingIntent(
                        0,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }

                val b = NotificationCompat.Builder(context, "TimeZone_Change_ID")
                b.setSmallIcon(R.drawable.ic_warning)
                b.setContentTitle(context.getString(R.string.timezone_changed))
                b.setContentText(context.getString(R.string.restart_app_and_do_calculation))
                b.setPriority(NotificationCompat.PRIORITY_HIGH)
                // Tapping opens the dashboard but leaves the notice in place until the user
                // dismisses it.
                b.setAutoCancel(false)
                b.setContentIntent(pendingIntent)

                val notification = b.build()
                val notificationManager2 = NotificationManagerCompat.from(context)
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    notificationManager2.notify(0, notification)
                }

            }

        }
    }

}
