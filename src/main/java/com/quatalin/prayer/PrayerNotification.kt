package com.quatalin.prayer

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.data.DEFAULT_PENDING_FLAGS
import app.data.NotificationUtils
import com.obvarex.alarmscheduler.receiver.AlarmTriggerReceiver
import com.quatalin.NotificationHelper
import com.quatalin.core.models.Prayer

/**
 * Posts the prayer's notification (id 435445) without the azan. Dismissing it sends "stopAzan" to
 * AlarmTriggerReceiver, with unMute telling whether the prayer's sound was on.
 */
suspend fun Context.showNotificationForPrayer(prayer: Prayer, helper: NotificationHelper) {
    val intent = Intent(this, AlarmTriggerReceiver::class.java)
        .putExtra("ALARM_ID", prayer.name.ordinal)
        .putExtra("ALARM_TYPE", 1)
        .putExtra("ALARM_CUSTOM_DATA", bundleOf("action" to "stopAzan", "unMute" to prayer.notify.get()))
    val pendingIntent = PendingIntent.getBroadcast(this, 0, intent, DEFAULT_PENDING_FLAGS)
    val notification = NotificationUtils.buildNotification(this, helper.buildPrayerNotification(this, prayer), pendingIntent)
    NotificationUtils.getNotificationManager(this).notify(435445, notification)
}
