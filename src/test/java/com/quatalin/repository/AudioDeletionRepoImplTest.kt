package com.quatalin.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.data2.AudioDownloadDao
import com.quatalin.core.models.AudioDownloadLog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The downloaded-audio log the Koin graph creates (user database), which the unused-audio deletion reads. */
@RunWith(RobolectricTestRunner::class)
class AudioDeletionRepoImplTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** Without a remote setting, audio unplayed for over 30 days is due for deletion; playing it again takes it off the list. */
    @Test
    fun audioUnusedForThirtyDaysIsDue() = runBlocking {
        ApplicationProvider.getApplicationContext<Application>()
        val repository = GlobalContext.get().get<AudioDownloadDao>()
        val now = System.currentTimeMillis()
        repository.insertAudioDownloadLog(AudioDownloadLog(1, "quran", "surah-1", now - TimeUnit.DAYS.toMillis(40)))
        repository.insertAudioDownloadLog(AudioDownloadLog(2, "Alriro", "bukhari-1", now - TimeUnit.DAYS.toMillis(2)))

        assertEquals(listOf("surah-1"), repository.getDownloadLogs().map { it.downloadId })

        repository.updateAudioAccessedTime(AudioDownloadLog(1, "quran", "surah-1", now))
        assertEquals(emptyList<String>(), repository.getDownloadLogs().map { it.downloadId })
    }
}
