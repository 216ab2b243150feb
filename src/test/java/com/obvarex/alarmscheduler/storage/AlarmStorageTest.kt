package com.obvarex.alarmscheduler.storage

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.alarm.AlarmCustomData
import app.alarm.AlarmScheduler
import app.alarm.model.AlarmConfig
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The alarm scheduler's database (alarm_scheduler.db): what the app's scheduler sets is kept for a reboot, and dropped on cancel. */
@RunWith(RobolectricTestRunner::class)
class AlarmStorageTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    @Test
    fun scheduledAlarmIsStoredWithItsDataAndRemovedOnCancel() {
        ApplicationProvider.getApplicationContext<Application>()
        val scheduler = AlarmScheduler.instance!!
        val data = AlarmCustomData().apply { bundle.putString("namazName", "Fajr"); bundle.putBoolean("unMute", true) }
        val id = scheduler.scheduleAlarm(AlarmConfig(2, 0, System.currentTimeMillis() + 60_000, data))

        // the scheduler saves on the io scheduler without waiting
        val stored = (1..100).firstNotNullOf { scheduler.alarmStorage.loadAlarms().blockingGet().singleOrNull { it.id == id } ?: null.also { Thread.sleep(50) } }
        assertEquals(2, stored.type)
        assertEquals("Fajr", stored.data!!.bundle.getString("namazName"))
        assertTrue(stored.data!!.bundle.getBoolean("unMute"))

        val done = CountDownLatch(1)
        scheduler.cancelAlarm(id) { done.countDown() }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertTrue(scheduler.alarmStorage.loadAlarms().blockingGet().none { it.id == id })
    }

    /** An alarm armed again under its own id (as the reboot job does) leaves the id counter where it was: after a restart a new alarm replaces none. */
    @Test
    fun aNewAlarmAfterARestartReplacesNoStoredOne() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val scheduler = AlarmScheduler.instance!!
        val soon = System.currentTimeMillis() + 60_000
        val first = scheduler.scheduleAlarm(AlarmConfig(2, 0, soon, AlarmCustomData()))
        val second = scheduler.scheduleAlarm(AlarmConfig(2, 0, soon + 60_000, AlarmCustomData()))
        scheduler.scheduleAlarm(AlarmConfig(2, first, soon, AlarmCustomData()))

        val third = AlarmScheduler(app).scheduleAlarm(AlarmConfig(2, 0, soon + 120_000, AlarmCustomData()))
        assertEquals(3, setOf(first, second, third).size)
    }
}
