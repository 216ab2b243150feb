/*
 * Reads the sync payload through the Koin-built SyncSource twice, before and after the
 * QuranReadingRepository saves a played ayah, so the same fetchSync call must show nothing first
 * and the saved play afterwards.
 */
package com.quatalin.core.manager.sync

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.repository.QuranReadingRepository
import app.sync.bookmark.SyncSource
import com.quatalin.core.models.LastPlayAudioModel
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The upload's last played audio: none for a user who has played nothing, else the surah and ayah last heard. */
@RunWith(RobolectricTestRunner::class)
class SyncLastPlayedTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    @Test
    fun lastPlayedAudioIsUploadedOnceSomethingWasPlayed() = runBlocking {
        // Asking for the Application makes Robolectric create it, and the Application starts the
        // Koin global context used below.
        ApplicationProvider.getApplicationContext<Application>()
        val sync = GlobalContext.get().get<SyncSource>()
        assertNull(sync.fetchSync().lastPlayedAudioSurah)
        GlobalContext.get().get<QuranReadingRepository>().saveLastPlayAudio(LastPlayAudioModel(5, 18, index = 5, timeStamp = Date()), "SURAH")
        val played = sync.fetchSync().lastPlayedAudioSurah!!
        // Compared as one pair, so swapped surah and ayah numbers fail with both values shown.
        assertEquals(18 to 5, played.surahNumber to played.ayatNumber)
    }
}
