package com.quatalin.localNotification

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.repository.NamazTrackerRepository
import app.repository.PrayerRepository
import com.batoulapps.adhan.Coordinates
import com.obvarex.alarmscheduler.receiver.AlarmTriggerReceiver
import com.quatalin.R
import com.quatalin.core.common.enums.Namaz
import com.quatalin.core.models.CityModel
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/** "Did you pray?": the azan alarm queues the tracker's question, and its answer marks the tracker. */
@RunWith(RobolectricTestRunner::class)
class SalahTrackerWorkerTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    @Before
    fun freshAlarmScheduler() = com.quatalin.prayer.freshAlarmScheduler()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun ishaAlarmAsksAnHourLaterAndYesMarksIshaPrayed() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.salat_tracker_key), true).apply()
        val repository = GlobalContext.get().get<PrayerRepository>()
        repository.setCity(CityModel(1, "Pakistan", 67.01, "Karachi", 24.86, "PK", "PAK", null, "Asia/Karachi"))
        repository.setPrayerSettings(Coordinates(24.86, 67.01))

        // Isha's azan alarm goes off.
        AlarmTriggerReceiver().onReceive(app, Intent().putExtra("ALARM_CUSTOM_DATA", bundleOf("namazName" to "ISHA",
            "action" to "playAzan", "time" to System.currentTimeMillis().toString())))
        val queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork("SalahTrackerWork").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, queued.state)
        assertEquals(AlarmManager.INTERVAL_HOUR, queued.initialDelayMillis)

        // An hour later the worker asks about Isha.
        assertEquals(ListenableWorker.Result.success(), runWorker())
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

    /** Builds and runs the queued worker as WorkManager does once the delay is over (work-testing is not on the class path). */
    private fun runWorker(): ListenableWorker.Result {
        val factory = WorkManager.getInstance(app).configuration.workerFactory
        val direct = Executor { it.run() }
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), factory,
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        return (factory.createWorkerWithDefaultFallback(app, SalahTrackerWorker::class.java.name, params) as Worker).doWork()
    }
}
