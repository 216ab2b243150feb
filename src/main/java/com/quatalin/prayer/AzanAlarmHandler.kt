/*
 * Handles a delivered prayer alarm: it either stops azan playback, or refreshes the widgets,
 * schedules a salah-tracker work request and starts the azan audio or a prayer notification.
 * Everything goes through handleAlarm. A "stopAzan" command returns early. Any other call is
 * checked against the "alarm_time" value in settingsStore, which the end of the method writes
 * back. Prayer data comes from PrayerRepository and from the "namazName" and "time" entries of the
 * alarm bundle.
 */
package com.quatalin.prayer

import app.alarm.AlarmCustomData
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.preference.PreferenceManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dalravia.adhan.Prayer as AdhanPrayer
import com.quatalin.NotificationHelper
import com.quatalin.R
import com.quatalin.dataManager.PrayerAudioService
import com.quatalin.localNotification.SalahTrackerWorker
import com.quatalin.widget.NamazMiniWidget
import com.quatalin.widget.NamazWidget
import app.data.PreferencesManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.repository.PrayerRepository
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class AzanAlarmHandler : KoinComponent {

    companion object {
        /**
         * Shared by every instance of the handler. This file only reads it, stopping and releasing
         * it when it is playing.
         */
        var mediaPlayer: MediaPlayer? = null
    }

    private val prayerRepository: PrayerRepository by inject()
    private val settingsStore: PreferencesManager by inject()
    private val appConfig: NotificationHelper by inject()

    fun handleAlarm(context: Context, alarmData: AlarmCustomData) {
        // "stopAzan" stops playback and returns, and "playAzan" may start the azan. Any other
        // value, including null, still refreshes the widgets and schedules the tracker but never
        // plays audio.
        val command = alarmData.bundle.getString("action")

        if (command != null && command.isNotEmpty() && command == "stopAzan") {
            val isUnMuteRequest = alarmData.bundle.getBoolean("unMute")

            // An un-mute request only tells PrayerAudioService to stop and returns, leaving the
            // notification and the static player as they are.
            if (isUnMuteRequest) {
                val serviceIntent = Intent(context, PrayerAudioService::class.java).apply {
                    action = "stopService"
                }
                context.startForegroundService(serviceIntent)
                return
            }

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Otherwise the azan notification with id 435445 is removed, and the shared player is
            // stopped and released only if it is playing right now.
            notificationManager.cancel(435445)

            mediaPlayer?.takeIf { it.isPlaying }?.apply {
                stop()
                release()
            }

            return
        }
        val currentTime = System.currentTimeMillis()
        val lastTime = settingsStore.getLong("alarm_time")
        val elapsed = currentTime - lastTime

        // Alarms arriving within two minutes of the previous one are ignored
        if (elapsed > 120000L) {
            NamazWidget.NamazWidgetHelper.requestWidgetUpdate()
            NamazMiniWidget.NamazWidgetHelper.sendUpdateBroadcast()

            val prayers = prayerRepository.getTodayPrayers()
            val namazName = alarmData.bundle.getString("namazName")
            val time = alarmData.bundle.getString("time")
            // The match compares the enum constant's name with the bundle's "namazName". A null
            // list, a null name or no match leaves prayer null, which skips both the tracker and
            // the azan.
            val prayer = prayers?.firstOrNull { it.name.name == namazName }

            prayer?.let {
                val sharedPreferences: SharedPreferences =
                    androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
                val isSalatTrackerEnabled = sharedPreferences.getBoolean(context.getString(R.string.salat_tracker_key), false)

                if (isSalatTrackerEnabled) {
                    // For Isha the tracker is scheduled one hour ahead. For other prayers it is
                    // timed from the saved time of the prayer after the alarm's, once the alarm's has begun.
                    val delay: Long = if (it.name != AdhanPrayer.ISHA) {
                        val savedPrayers = prayerRepository.getSavedPrayers()
                        // Today's times are reloaded for each saved prayer. takeIf passes only
                        // while the current prayer is the alarm's prayer, and the saved prayer
                        // must then be named like the next prayer; in every other case the name is
                        // compared with null.
                        val matchedPrayer =
                            savedPrayers?.firstOrNull { prayer -> prayer.name == prayerRepository.getPrayerTimesForDate(
                                Date())?.takeIf { times -> times.currentPrayer() == it.name }?.nextPrayer() }

                        if (matchedPrayer != null) {
                            // The time is moved back 40 minutes here and again below, so the
                            // target is 80 minutes before the saved prayer. Next prayer at 13:00
                            // and now 11:00 gives 11:40 minus 11:00, a 40-minute delay; at 12:00
                            // the delay is negative and nothing is enqueued.
                            val calendar = Calendar.getInstance().apply {
                                timeInMillis = matchedPrayer.timeInMs
                                add(Calendar.MINUTE, -40)
                            }
                            Timber.d(
                                "${calendar.get(Calendar.HOUR)}:${calendar.get(Calendar.MINUTE)}"
                            )

                            calendar.add(Calendar.MINUTE, -40)
                            Timber.d(
                                "${calendar.get(Calendar.HOUR)}:${calendar.get(Calendar.MINUTE)}"
                            )
                            calendar.timeInMillis - System.currentTimeMillis()
                        } else {
                            0L
                        }
                    } else {
                        AlarmManager.INTERVAL_HOUR
                    }
                    // The name is stored even when no work is enqueued.
                    settingsStore.putString("namazTrackerPrayerName", it.name.name)
                    if (delay > 0) {
                        val myWorkRequest = OneTimeWorkRequest.Builder(SalahTrackerWorker::class.java)
                            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                            .build()
                        // APPEND chains this request after any pending work under this unique
                        // name.
                        WorkManager.getInstance(context).beginUniqueWork(
                            "SalahTrackerWork",
                            ExistingWorkPolicy.APPEND,
                            listOf(myWorkRequest)
                        ).enqueue()
                    }
                }
            }
            if (prayer != null && command == "playAzan") {
                val sharedPrefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                val enabled = sharedPrefs.getBoolean(context.getString(R.string.md5_avoid_alarm_key), true)
                // Both switches count as on when unset. Without a "time" entry there is no azan,
                // and a non-numeric time makes toLong() throw.
                if (enabled && sharedPrefs.getBoolean("NOTIFICATION_PERMISSION", true) && time != null) {
                    val lastAlarmTime = time.toLong()
                    // The alarm must be under five minutes late. For time T, a delivery at T+4 min
                    // plays and one at T+6 min does not.
                    if (prayerRepository.isPrayerEnabled(prayer.name) &&
                        System.currentTimeMillis() - lastAlarmTime < 300000L
                    ) {

                        // If notify is set, the foreground PrayerAudioService plays the azan with
                        // the prayer as an extra. Otherwise only a notification is posted, on the
                        // main dispatcher.
                        if (prayer.notify.get()) {
                            Intent(context, PrayerAudioService::class.java).also {
                                it.putExtra("prayer", prayer)
                                it.action = "startService"
                                context.startForegroundService(it)
                            }
                        } else {
                            CoroutineScope(Dispatchers.Main).launch {
                                context.showNotificationForPrayer(prayer, appConfig)
                            }
                        }

                    }
                }
            }

        }
        // The time is recorded even for alarms the two-minute check ignored, so alarms that keep
        // arriving less than two minutes apart stay ignored.
        settingsStore.putLong(System.currentTimeMillis(), "alarm_time")
    }
}
