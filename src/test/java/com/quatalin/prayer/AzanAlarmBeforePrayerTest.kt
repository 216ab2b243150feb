package com.quatalin.prayer

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.obvarex.alarmscheduler.receiver.AlarmTriggerReceiver
import com.quatalin.R
import com.quatalin.core.models.CityModel
import com.quatalin.dataManager.PrayerAudioService
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * With the Salah tracker on, a Fajr alarm delivered before Fajr has begun (no prayer current yet) still gives the
 * azan, and queues no "did you pray?" question; a Dhuhr alarm at Dhuhr queues it for before Asr.
 */
@RunWith(RobolectricTestRunner::class)
class AzanAlarmBeforePrayerTest {

    private val zone = TimeZone.getDefault()

    @After
    fun stopApp() {
        TimeZone.setDefault(zone)
        com.quatalin.forgetApp()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun fajrAlarmBeforeFajrStillGivesTheAzan() {
        // A place where the clock now shows about 01:00, at the longitude of its zone: Fajr there is hours away.
        alarmAt(1, "FAJR")

        // The azan: its service, or (sound not ticked) its notification, posted from the main thread.
        val service = shadowOf(app).nextStartedService
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val notified = (1..50).any { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); notifications.allNotifications.isNotEmpty() }
        assertTrue(service?.component?.className == PrayerAudioService::class.java.name || notified)
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("SalahTrackerWork").get().isEmpty())
    }

    @Test
    fun dhuhrAlarmQueuesTheQuestionBeforeAsr() {
        // Between 12:30 and 13:30 where it rings: Dhuhr has begun and Asr is over 80 minutes away.
        alarmAt(if (Calendar.getInstance().get(Calendar.MINUTE) >= 30) 12 else 13, "DHUHR")

        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("SalahTrackerWork").get().size)
    }

    /** With the Salah tracker on, the alarm of prayer rings in a place at 21 N where the clock now shows hour. */
    private fun alarmAt(hour: Int, prayer: String) {
        val hours = Math.floorMod(hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 11, 24) - 11
        val local = TimeZone.getTimeZone("GMT%+03d:00".format(hours)).also { TimeZone.setDefault(it) }
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.salat_tracker_key), true).apply()
        saveCity(CityModel(1, "Somewhere", hours * 15.0, "Somewhere", 21.0, "SW", "SWH", null, local.id)).getTodayPrayers()

        AlarmTriggerReceiver().onReceive(app, Intent().putExtra("ALARM_CUSTOM_DATA", bundleOf("namazName" to prayer,
            "action" to "playAzan", "time" to System.currentTimeMillis().toString())))
    }
}
