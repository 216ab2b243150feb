/*
 * Posts a notification for the prayer name saved under namazTrackerPrayerName, with Yes and No
 * buttons. doWork maps the saved name to a title string, copies it to the tempSalahName preference
 * and builds three pending intents. A tap opens NamazTrackerActivity with source set to
 * mainScreen, while the two buttons send broadcasts to NamazTrackerBroadcastReceiver that differ
 * only in their action extra. The notification is shown through NotificationUtils under id 54798,
 * and the work always reports success.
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
import com.quatalin.namazTracker.NamazTrackerActivity
import com.quatalin.service.prayer.NamazTrackerBroadcastReceiver
import androidx.core.app.NotificationCompat.Action as NotificationAction2
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import androidx.core.app.TaskStackBuilder as PendingStackBuilder

class SalahTrackerWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

    private val channelId = "SalahTracker"


    override fun doWork(): Result {
        val context = applicationContext
        val prayerName = Utilities.getStringPreference(applicationContext, "namazTrackerPrayerName")
        // Matching ignores case, so fajr or ASR still match; any other value, such as Isha or an
        // unexpected name, falls through to the Isha title.
        val title = when {
            prayerName.equals("FAJR", true) -> context.getString(R.string.pray_fajar)
            prayerName.equals("Dhuhr", true) -> context.getString(R.string.pray_dhuhr)
            prayerName.equals("Asr", true) -> context.getString(R.string.pray_asr)
            prayerName.equals("Maghrib", true) -> context.getString(R.string.pray_maghrib)
            else -> context.getString(R.string.pray_isha)
        }


        Utilities.setStringPreference(
            context,
            "tempSalahName",
            prayerName
        )

        val intent = Intent(applicationContext, NamazTrackerActivity::class.java)
        intent.putExtra("source", "mainScreen")

        // addNextIntent adds just this one activity, with no parent activities from the manifest,
        // so the tap opens a stack holding only NamazTrackerActivity.
        val resultPendingIntent = PendingStackBuilder.create(applicationContext).run {
            addNextIntent(intent)
            getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE)
        }

        val yesIntent = Intent(applicationContext, NamazTrackerBroadcastReceiver::class.java)
        yesIntent.putExtra("action", "Yes")
        val yesPendingIntent = PendingIntent.getBroadcast(applicationContext, 0, yesIntent, PendingIntent.FLAG_IMMUTABLE)

        // Yes and No share a component and have no action, and Intent.filterEquals ignores extras,
        // so with one request code the No button would reuse the Yes pending intent; request codes
        // 0 and 1 keep them apart.
        val noIntent = Intent(applicationContext, NamazTrackerBroadcastReceiver::class.java)
        noIntent.putExtra("action", "No")
        // Use a different requestCode
        val noPendingIntent = PendingIntent.getBroadcast(applicationContext, 1, noIntent, PendingIntent.FLAG_IMMUTABLE)

        val yesAction = NotificationAction2.Builder(R.drawable.ic_launcher_foreground, "Yes", yesPendingIntent).build()
        val noAction = NotificationAction2.Builder(2131232529, "No", noPendingIntent).build()

        val builder = NotificationBuilder(applicationContext, channelId).apply {
            setSmallIcon(R.drawable.ic_stat_quran)
            setContentTitle(title)
            setAutoCancel(true)
            addAction(yesAction)
            addAction(noAction)
            setContentIntent(resultPendingIntent)
            priority = 16
        }.build()
        NotificationUtils.showNotification(applicationContext, channelId, 54798, builder)

        return Result.success()
    }
}
