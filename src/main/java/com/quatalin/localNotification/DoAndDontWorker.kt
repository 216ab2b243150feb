/*
 * Posts a notification built from two saved integers, the values under START_DO_AND_DO_NOT and
 * END_DO_AND_DO_NOT, and then records it in the local notification repository. doWork reads both
 * preferences and puts their difference into the body text. It also packs start and end as extras
 * on an intent to DoAndDoNotActvity, which opens above DashboardActivity. After NotificationUtils
 * shows the notification, a LocalNotificationModel with the same id, title, values and today's
 * date is saved, and the work always ends in success.
 */
package com.quatalin.localNotification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.Worker
import app.data.NotificationUtils
import com.quatalin.R
import com.quatalin.common.Utilities
import com.quatalin.core.models.localNotification.DoAndDontNotificationModel
import com.quatalin.core.models.localNotification.LocalNotificationModel
import com.quatalin.core.models.localNotification.LocalNotificationType
import com.quatalin.dashboard.DashboardActivity
import com.quatalin.doAndDoNot.DoAndDoNotActvity
import com.quatalin.ui.activity.localNotification.LocalNotificationManager
import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import java.text.SimpleDateFormat
import java.util.Calendar

class DoAndDontWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

    private val channelId = "DoAndDont"
    /**
     * Fixed id shared by the shown notification and the saved record, so every run uses 1111 for
     * both.
     */
    private val notificationId = 1111
    /**
     * Built on first use in doWork, after the notification has been posted, and at most once per
     * worker instance.
     */
    private val managerLazy = lazy { LocalNotificationManager() }

    override fun doWork(): Result {
        val start = Utilities.getIntPreference(applicationContext, "START_DO_AND_DO_NOT")
        val end = Utilities.getIntPreference(applicationContext, "END_DO_AND_DO_NOT")
        val title = applicationContext.resources.getString(R.string.do_not_and_do_and_do)
        // Only the difference end - start enters the text, so with start 10 and end 25 the number
        // 15 is inserted between the two fixed parts.
        val content = "\u0622\u062c \u0622\u067e \u0646\u06d2 \u0642\u0631\u0622\u0646 \u0645\u062c\u06cc\u062f \u06a9\u06cc " +
                (end - start) + " \u0622\u06cc\u0627\u062a \u06a9\u06cc \u062a\u0644\u0627\u0648\u062a \u06a9\u06cc \u06c1\u06d2\u06d4 \u06a9\u06cc\u0627 \u0622\u067e \u062c\u0627\u0646\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba \u06a9\u06d2 \u0627\u0644\u0644\u06c1 \u0646\u06d2 \u0627\u0646 \u0622\u06cc\u0627\u062a \u0645\u06cc\u06ba \u06a9\u06cc\u0627 '\u06a9\u0631\u0646\u06d2' \u0627\u0648\u0631 \u06a9\u06cc\u0627 '\u0646\u06c1 \u06a9\u0631\u0646\u06d2' \u06a9\u0627 \u062d\u06a9\u0645 \u062f\u06cc\u0627 \u06c1\u06d2\u06d4"
        val bigTextStyle = BigTextStyle()

        val resultIntent = Intent(applicationContext, DoAndDoNotActvity::class.java)
        resultIntent.putExtra("start", start)
        resultIntent.putExtra("end", end)
        resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        val dashboardIntent = Intent(applicationContext, DashboardActivity::class.java)
        // With getActivities the last intent is the one shown and earlier ones sit below it, so
        // pressing Back from DoAndDoNotActvity leads to DashboardActivity.
        val intents = arrayOf(dashboardIntent, resultIntent)
        dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        val resultPendingIntent =
            PendingIntent.getActivities(
                applicationContext,
                0,
                intents,
                PendingIntent.FLAG_ONE_SHOT
            )
        val notification =
            NotificationBuilder(applicationContext, channelId).apply {
                setSmallIcon(R.drawable.ic_stat_quran)
                setContentTitle(title)
                setContentIntent(resultPendingIntent)
                priority = Notification.PRIORITY_MAX
                setStyle(bigTextStyle.bigText(content))
                setAutoCancel(true)
            }.build()
        NotificationUtils.showNotification(
            applicationContext,
            channelId,
            notificationId,
            notification
        )

        val manager = managerLazy.value
        val model = DoAndDontNotificationModel(start, end)
        // Formatted with the default locale as day-month-year, so the fifth of March gives 05-03
        // followed by the four-digit year.
        val date = SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().time)
        manager.notificationRepository.saveNotification(
            LocalNotificationModel(
                notificationId,
                title,
                "",
                model,
                date,
                false,
                LocalNotificationType.DO_AND_DONT
            )
        )

        return Result.success()
    }
}
