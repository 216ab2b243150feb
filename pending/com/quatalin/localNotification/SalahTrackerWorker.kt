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
import com.quatalin.namazTracker.NamazTrackerActivity
import com.quatalin.service.prayer.NamazTrackerBroadcastReceiver
import notification.NotificationAction2
import notification.NotificationBuilder
import notification.PendingStackBuilder

class SalahTrackerWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

    private val channelId = "SalahTracker"


    override fun doWork(): Result {
        val context = applicationContext
        // Matching ignores case; any other value, including an empty one, falls back to the Isha
        // title.
        val prayerName = Utilities.getString(applicationContext, "namazTrackerPrayerName")
        val title = when {
            prayerName.equals("FAJR", true) -> context.getString(R.string.pray_fajar)
            prayerName.equals("Dhuhr", true) -> context.getString(R.string.pray_dhuhr)
            prayerName.equals("Asr", true) -> context.getString(R.string.pray_asr)
            prayerName.equals("Maghrib", true) -> context.getString(R.string.pray_maghrib)
            else -> context.getString(R.string.pray_isha)
        }


        // Saved before the notification is shown, so the value is already stored by the time
        // either button can be pressed.
        Utilities.putString(
            context,
            "tempSalahName",
            prayerName
        )

        val intent = Intent(applicationContext, NamazTrackerActivity::class.java)
        intent.putExtra("source", "mainScreen")

        val resultPendingIntent = PendingStackBuilder(applicationContext).run {
            addIntent(intent)
            getPendingIntent(0, 0)
        }

        // Yes and No target the same receiver and differ only in extras, which do not make
        // PendingIntents distinct; the request codes 0 and 1 are what keep No from reusing Yes's
        // PendingIntent.
        val yesIntent = Intent(applicationContext, NamazTrackerBroadcastReceiver::class.java)
        yesIntent.putExtra("action", "Yes")
        val yesPendingIntent = PendingIntent.getBroadcast(applicationContext, 0, yesIntent, 0)

        val noIntent = Intent(applicationContext, NamazTrackerBroadcastReceiver::class.java)
        noIntent.putExtra("action", "No")
        // Use a different requestCode
        val noPendingIntent = PendingIntent.getBroadcast(applicationContext, 1, noIntent, 0)

        val yesAction = NotificationAction2.Builder(R.drawable.ic_launcher_foreground, "Yes", yesPendingIntent).build()
        val noAction = NotificationAction2.Builder(2131232529, "No", noPendingIntent).build()

        val builder = NotificationBuilder(applicationContext, channelId).apply {
            notification.icon = R.drawable.ic_stat_quran
            contentTitle = NotificationBuilder.limitCharSequenceLength(title)
            setFlag(Notification.FLAG_AUTO_CANCEL, true)
            addAction(yesAction)
            addAction(noAction)
            contentIntent = resultPendingIntent
            priority = 16
        }.build()
        // The fixed id 54798 makes a new Salah reminder replace the previous one.
        NotificationUtils.showNotification(applicationContext, channelId, 54798, builder)

        return Result.success()
    }
}
