/*
 * Shows a reminder about the record returned by getLastSeenNotification on the injected
 * QuranReadingRepository, with two buttons that send broadcasts to LastSeenBroadcastReceiver.
 * doWork fetches that record and builds the title, body and button labels in the language saved in
 * LocaleUtils. It wires each button to its own broadcast pending intent. The notification is
 * posted through NotificationUtils under id 1122 on the LastSeenTracker channel, and the work
 * always reports success.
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
import app.data.UiUtils.getLocalizedString
import app.repository.QuranReadingRepository
import com.quatalin.R
import com.quatalin.common.LocaleUtils
import com.quatalin.core.common.enums.Language
import com.quatalin.quran.quranLastSeen.LastSeenBroadcastReceiver
import androidx.core.app.NotificationCompat.Action as NotificationAction2
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder

class LastSeenTrackerWorker(ctx: Context, params: WorkerParameters, private val quranService: QuranReadingRepository) :
    Worker(ctx, params) {

    private val channelId = "LastSeenTracker"
    /**
     * Read once when the worker is built, so every string in one run uses the same saved language.
     */
    private val language: Language = LocaleUtils.getSavedLanguage(applicationContext)

    override fun doWork(): Result {

        val lastSeen = quranService.getLastSeenNotification()

        // Only Language.ENGLISH picks surahNameEnglish and every other language uses
        // surahNameArabic; the chosen name plus ayat fill the format arguments of last_seen_title.
        val title = getLocalizedString(applicationContext, R.string.last_seen_title,
            language,
            if (language === Language.ENGLISH) lastSeen.surahNameEnglish else lastSeen.surahNameArabic,
            lastSeen.ayat)
        val content = getLocalizedString(applicationContext, R.string.last_seen_body, language)
        val readButton = getLocalizedString(applicationContext, R.string.read, language)
        val dismissButton = getLocalizedString(applicationContext, R.string.dismiss, language)

        // Create intents for markAsLastSeen and dismiss buttons
        val markLastSeenIntent = Intent(applicationContext, LastSeenBroadcastReceiver::class.java).apply {
            // The two intents target the same receiver and differ only in action, which is enough
            // for Intent.filterEquals to keep their pending intents apart.
            action = "ACTION_MARK_LAST_SEEN"
        }
        val dismissIntent = Intent(applicationContext, LastSeenBroadcastReceiver::class.java).apply {
            action = "ACTION_DISMISS_LAST_SEEN"
        }

        // FLAG_UPDATE_CURRENT refreshes any existing matching pending intent in place, and
        // FLAG_IMMUTABLE stops the receiving side from altering the intent.
        val markLastSeenPendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            0,
            markLastSeenIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val dismissPendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            1, // Use a different requestCode
            dismissIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Add action buttons to the notification

        val markLastSeenAction = NotificationAction2.Builder(
            R.drawable.ic_launcher_foreground, readButton, markLastSeenPendingIntent
        ).build()
        val dismissAction = NotificationAction2.Builder(
            R.drawable.ic_launcher_foreground, dismissButton, dismissPendingIntent
        ).build()

        val notification =
            NotificationBuilder(applicationContext, channelId).apply {
                setSmallIcon(R.drawable.ic_stat_quran)
                setContentTitle(title)
                setContentText(content)
                setAutoCancel(true)
                addAction(markLastSeenAction)
                addAction(dismissAction)
                priority = 16
            }.build()
        NotificationUtils.showNotification(
            applicationContext,
            channelId,
            1122,
            notification
        )


        return Result.success()
    }
}
