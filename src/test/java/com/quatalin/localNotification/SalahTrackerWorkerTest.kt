package com.quatalin.localNotification

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.namaz.chart.NamazTrackerSettingsFragment
import app.repository.NamazTrackerRepository
import com.obvarex.alarmscheduler.receiver.AlarmTriggerReceiver
import com.quatalin.R
import com.quatalin.core.common.enums.Namaz
import com.quatalin.namazTracker.NamazTrackerSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/** "Did you pray?": with the tracker switched on in its settings, the azan alarm queues the tracker's question, and its answer marks the tracker. */
@RunWith(RobolectricTestRunner::class)
class SalahTrackerWorkerTest {

    @get:Rule val prayerApp = com.quatalin.prayer.PrayerAppRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun ishaAlarmAsksAnHourLaterAndYesMarksIshaPrayed() {
        // The tracker's settings screen: its switch turned on.
        val settings = Robolectric.buildActivity(NamazTrackerSettingsActivity::class.java).setup().get()
        (settings.supportFragmentManager.findFragmentById(R.id.content) as NamazTrackerSettingsFragment).getSwitchPreference().performClick()
        com.quatalin.prayer.saveCity()

        // Isha's azan alarm goes off.
        AlarmTriggerReceiver().onReceive(app, Intent().putExtra("ALARM_CUSTOM_DATA", bundleOf("namazName" to "ISHA",
            "action" to "playAzan", "time" to System.currentTimeMillis().toString())))
        val queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork("SalahTrackerWork").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, queued.state)
        assertEquals(AlarmManager.INTERVAL_HOUR, queued.initialDelayMillis)

        // An hour later the worker asks about Isha.
        assertEquals(ListenableWorker.Result.success(), runWorker(SalahTrackerWorker::class.java))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val question = notifications.getNotification(54798)
        assertEquals(app.getString(R.string.pray_isha), shadowOf(question).contentTitle)

        // "Yes" marks Isha prayed, on the day the tracker keeps Isha under, and clears the question.
        question.actions.first { it.title == "Yes" }.actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        // The tracker saves in the background; its days as the tracker screens observe them.
        val days = GlobalContext.get().get<NamazTrackerRepository>().observeTrackers().apply { observeForever {} }
        val yesterday = DateTimeFormatter.ofPattern("yyyy/MM/dd").format(LocalDate.now().minusDays(1))
        val ishaPrayed = (1..50).any {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            days.value?.get(yesterday)?.namazList?.single { it.namazType == Namaz.ISHA }?.status == true
        }
        assertTrue(ishaPrayed)
        assertEquals(null, notifications.getNotification(54798))
    }
}
