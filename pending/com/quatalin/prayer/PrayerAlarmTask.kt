/*
 * Handles one delivered prayer alarm, either stopping an adhan or, for any other action,
 * refreshing the widget, scheduling SalahTrackerWorker and playing or notifying for the prayer.
 * handleAlarm is the single entry point and chooses among startPrayerService, startStopAzanService
 * and showNotificationForPrayer. The static azanPlayer links the two paths:
 * showNotificationForPrayer creates and starts it, and a later stop alarm stops and releases it.
 * Notification id 435445 is shared in the same way between posting and cancelling. The alarm_time
 * preference, written after non-stop alarms, throttles repeats.
 */
package com.quatalin.prayer

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.preference.PreferenceManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.obvarex.alarmscheduler.receiver.AlarmTriggerReceiver
import com.quatalin.NotificationHelper
import com.quatalin.R
import com.quatalin.core.common.SharedPreferenceHelper
import com.quatalin.core.models.Prayer
import com.quatalin.dataManager.PrayerAudioService
import com.quatalin.localNotification.SalahTrackerWorker
import com.quatalin.widget.NamazWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import legal.NotificationUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.PrayerTimesService
import y8.c_2
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.ln

class PrayerAlarmTask : KoinComponent {

    companion object {
        /**
         * Held in the companion so it outlives any single PrayerAlarmTask instance; null means no
         * player is held.
         */
        var azanPlayer: MediaPlayer? = null
    }

    private val prayerRepository: PrayerTimesService by inject()
    private val preferences: SharedPreferenceHelper by inject()
    private val notificationHelper: NotificationHelper by inject()


    fun handleAlarm(
        context: Context,
        intent: c_2,
    ) {
        // A null or empty action, like any action other than stopAzan, takes the alarm-handling
        // branch below.
        val action = intent.a.getString("action")
        if (!action.isNullOrEmpty() && action == "stopAzan") {

            // On Android O and later with unMute set, stopping is handed to PrayerAudioService;
            // otherwise the notification posted by showNotificationForPrayer and the local player
            // are cleared here.
            if (SDK_INT >= Build.VERSION_CODES.O &&
                intent.a.getBoolean("unMute")
            ) {
                startStopAzanService(context)
            } else {
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
                    435445
                )
                azanPlayer?.let {
                    if (it.isPlaying) {
                        it.stop()
                    }
                    // The player is stopped while it is playing, and always released.
                    it.release()
                }
                // Cleared so the next showNotificationForPrayer call starts with no player.
                azanPlayer = null
            }

        } else {
            val alarmTime = preferences.getLong("alarm_time")
            val currentTime = System.currentTimeMillis()
            // Ignore alarms that fire within two minutes of the last handled one
            if (currentTime - alarmTime > 120000L) {
                // Refresh the prayer widget
                NamazWidget.updateWidgets()

                // Matches the namazName extra against each prayer's enum name; no match leaves
                // prayer null and skips both the tracker step and the playback step.
                val prayer = prayerRepository.getPrayers()
                    ?.firstOrNull { it.name.name == intent.a.getString("namazName") }


                val time = intent.a.getString("time")

                if (prayer != null) {
                    // The tracker setting defaults to off, so nothing is scheduled until it is
                    // enabled.
                    val preference = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
                    if (preference.getBoolean(
                            context.getString(R.string.key_salah_tracker),
                            false
                        )
                    ) {
                        var currentPrayer: Prayer? = null


                        // Isha waits a fixed hour. Every other prayer waits until 80 minutes
                        // before the current prayer's time, reached in two logged 40-minute steps.
                        // For example, a current prayer at 13:00 with now at 11:00 gives 11:40
                        // minus 11:00, a 40-minute delay.
                        val milliSeconds = when (prayer.name) {
                            com.dalravia.adhan.Prayer.ISHA -> {
                                60 * 60 * 1000L
                            }
                            else -> {
                                currentPrayer =
                                    prayerRepository.getAllPrayers()
                                        ?.firstOrNull { it.name == prayerRepository.getPrayerTimes(Date())?.currentPrayer() }

                                if (currentPrayer != null) {
                                    val calendar = Calendar.getInstance()
                                    calendar.timeInMillis = currentPrayer.timeInMs
                                    calendar.add(Calendar.MINUTE, -40)
                                    qz.a_2.a.d("${calendar[Calendar.HOUR]}:${calendar[Calendar.MINUTE]}")
                                    calendar.add(Calendar.MINUTE, -40)
                                    qz.a_2.a.d("${calendar[Calendar.HOUR]}:${calendar[Calendar.MINUTE]}")
                                    calendar.timeInMillis - System.currentTimeMillis()
                                } else {
                                    // No matching current prayer yields 0, which the check below
                                    // treats as nothing to schedule.
                                    0L
                                }
                            }
                        }
                        // Stored even when no work is enqueued.
                        preferences.setString("namazTrackerPrayerName", prayer.name.name)

                        // A zero or negative delay, as when the computed moment is already past,
                        // enqueues nothing.
                        if (milliSeconds > 0) {
                            val myWorkRequest =
                                OneTimeWorkRequest.Builder(SalahTrackerWorker::class.java)
                                    .setInitialDelay(milliSeconds, TimeUnit.MILLISECONDS)
                                    .build()

                            // APPEND chains this request after any pending SalahTrackerWork
                            // instead of replacing it.
                            WorkManager.getInstance(context).enqueueUniqueWork(
                                "SalahTrackerWork",
                                ExistingWorkPolicy.APPEND,
                                myWorkRequest,
                            )
                        }
                    }
                }

                prayer?.let { py ->

                    if (action == "playAzan") {
                        val preference = PreferenceManager.getDefaultSharedPreferences(context)
                        // Both flags default to true when unset, and a missing time extra skips
                        // playback.
                        if (preference.getBoolean(
                                context.getString(R.string.key_namaz_notification),
                                true
                            ) &&
                            preference.getBoolean("NOTIFICATION_PERMISSION", true) &&
                            (time != null)
                        ) {
                            // Throws NumberFormatException if the time extra is not a decimal
                            // number.
                            val timeInMills = time.toLong()
                            val isNamazPrayer = prayerRepository.isNamazPrayer(py.name)
                            val differenceMills = System.currentTimeMillis() - timeInMills
                            // Only alarms handled within five minutes of their scheduled time
                            // play. An alarm for 05:00:00 handled at 05:06:00 differs by 360000 ms
                            // and is dropped.
                            if (isNamazPrayer && differenceMills < 300000) {

                                // With sound on Android O and later, playback goes to a foreground
                                // service; otherwise a notification is posted and, if sound is on,
                                // played through azanPlayer.
                                if (SDK_INT >= Build.VERSION_CODES.O &&
                                    prayer.notify.sound
                                ) {
                                    startPrayerService(context, prayer)
                                } else {
                                    showNotificationForPrayer(context, prayer)
                                }
                            }
                        }
                    }
                }
            }

            // Written after every non-stop alarm, including ones the two-minute check skipped.
            preferences.setLong(System.currentTimeMillis(), "alarm_time")
        }
    }

    /**
     * The whole Prayer goes in as an extra, so Prayer must be Parcelable or Serializable for
     * putExtra to accept it.
     */
    private fun startPrayerService(context: Context, prayer: Prayer) {
        val serviceIntent = Intent(context, PrayerAudioService::class.java)
            .apply {
                putExtra("prayer", prayer)
                action = "startService"
            }

        ContextCompat.startForegroundService(context, serviceIntent)
    }

    /**
     * Also started as a foreground service, carrying only the stopService action and no prayer.
     */
    private fun startStopAzanService(context: Context) {
        val serviceIntent = Intent(context, PrayerAudioService::class.java)
            .apply {
                action = "stopService"
            }

        ContextCompat.startForegroundService(context, serviceIntent)
    }

    private fun showNotificationForPrayer(context: Context, prayer: Prayer) {
        // Runs on the main dispatcher in a new scope that nothing holds, so no caller can cancel
        // the work.
        CoroutineScope(Dispatchers.Main).launch {
            val intent = Intent(context, AlarmTriggerReceiver::class.java)
            // The bundle mirrors the extras handleAlarm reads for stopping: action stopAzan, and
            // unMute copied from the prayer's sound flag.
            val bundle = bundleOf("action" to "stopAzan").apply {
                putBoolean("unMute", prayer.notify.sound)
            }
            val id = prayer.name.ordinal
            intent.putExtra("ALARM_ID", id)
            intent.putExtra("ALARM_TYPE", 1)
            intent.putExtra("ALARM_CUSTOM_DATA", bundle)

            // Request code 0 is used for every prayer, and Android does not compare extras when
            // matching PendingIntents, so each prayer's notification shares the same PendingIntent
            // identity.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                intent,
                NotificationUtils.pendingIntentFlags
            )

            val notificationBuilder = notificationHelper.buildPrayerNotification(context, prayer)

            NotificationUtils.notificationManager(context)
                .notify(
                    435445,
                    NotificationUtils.buildNotification(context, notificationBuilder, pendingIntent)
                )

            if (prayer.notify.sound) {
                qz.a_2.a.b(prayer.name.name)
                // A null voice path keeps whatever player is already held. MediaPlayer.create
                // returns null on failure, which turns the later safe calls into no-ops.
                prayer.azanVoiceUriString?.let {
                    val uri = Uri.fromFile(File(it))
                    azanPlayer?.release()
                    azanPlayer = MediaPlayer.create(context, uri)
                }
                // Logarithmic volume scale
                val volume = (1 - ln(40.0) / ln(100.0)).toFloat()
                // The fixed volume is 1 - ln 40 / ln 100, about 1 - 3.689 / 4.605 = 0.199, on both
                // channels; setVolume failures are only printed.
                try {
                    azanPlayer?.setVolume(volume, volume)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Starts the player without waiting for it to finish. It is released only by a
                // stopAzan alarm or when the next notification replaces it.
                azanPlayer?.start()
            }
        }
    }


}
