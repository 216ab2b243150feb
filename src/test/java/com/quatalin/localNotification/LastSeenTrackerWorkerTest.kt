package com.quatalin.localNotification

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.repository.QuranReadingRepository
import com.quatalin.core.models.LastSeenSource
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.models.LastSeenNotificationModel
import org.junit.After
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

        assertEquals(ListenableWorker.Result.success(), runWorker(LastSeenTrackerWorker::class.java))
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
}
