package com.quatalin.localNotification

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.repository.QuranReadingRepository
import com.quatalin.core.models.LastSeenSource
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.models.LastSeenNotificationModel
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reading reminder: marking a last-seen ayat queues it an hour later; its "Read" keeps that place as last seen. */
@RunWith(RobolectricTestRunner::class)
class LastSeenTrackerWorkerTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** WorkManager keeps one instance per process, made by the first app that asked: forgotten, each test's app makes its own. */
    @Before
    fun forgetWorkManager() = listOf("sDelegatedInstance", "sDefaultInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun reminderAnHourLaterAndReadKeepsThePlace() {
        val quran = GlobalContext.get().get<QuranReadingRepository>()
        quran.saveLastSeenNotification(LastSeenNotificationModel(255, 2, 3, 0, "Al-Baqarah", "البقرة", ReadingQuranEnum.SURAH))

        // What the reader does on its LAST_SEEN event (ReadingQuranEventObserver → observerEvents).
        JobExecutor.scheduleLastSeenWork(app)
        val queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork("LastSeenWorker").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, queued.state)
        assertEquals(AlarmManager.INTERVAL_HOUR, queued.initialDelayMillis)

        assertEquals(ListenableWorker.Result.success(), runWorker())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val reminder = notifications.getNotification(1122)
        // Where the reading stopped, in the app's language (the surah's Arabic name unless English), and Read / Dismiss.
        assertEquals("البقرة, ayat 255", shadowOf(reminder).contentTitle)
        assertEquals(2, reminder.actions.size)

        // "Read" stores the reminder's surah and ayat as the surah reading's last seen, and clears the reminder.
        reminder.actions[0].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val kept = (1..50).any {
            Thread.sleep(100)
            quran.getLastSeen(LastSeenSource.SURAH)?.let { it.suratNumber == "2" && it.ayatNumber == "255" } == true
        }
        assertTrue(kept)
        assertNull(notifications.getNotification(1122))
    }

    /** Builds and runs the queued worker as WorkManager does once the delay is over (work-testing is not on the class path). */
    private fun runWorker(): ListenableWorker.Result {
        val factory = WorkManager.getInstance(app).configuration.workerFactory
        val direct = Executor { it.run() }
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), factory,
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        return (factory.createWorkerWithDefaultFallback(app, LastSeenTrackerWorker::class.java.name, params) as Worker).doWork()
    }
}
