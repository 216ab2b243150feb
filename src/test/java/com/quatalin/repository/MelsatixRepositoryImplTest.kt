package com.quatalin.repository

import androidx.test.core.app.ApplicationProvider
import app.data2.MelsatixRepository
import com.quatalin.BackendRule
import com.quatalin.core.common.Result2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The video series' seasons, as Koin's repository reads them from the content host (the backend replacement on localhost). */
@RunWith(RobolectricTestRunner::class)
class MelsatixRepositoryImplTest {
    @get:Rule val backend = BackendRule()

    @After
    fun stop() = com.quatalin.forgetApp()

    /** The published seasons come back with their episodes; with none published the read fails as an error, not a crash. */
    @Test
    fun seasonsComeFromTheContentHost() = runBlocking {
        ApplicationProvider.getApplicationContext<android.app.Application>()
        val melsatix = GlobalContext.get().get<MelsatixRepository>()
        assertEquals(-1000, (melsatix.getMelsatixSeasons() as Result2.Error).errorCode)

        backend.server.publish("seraat.json", """{"seasons": [{"seasonId": 1, "season": "Season 1", "episodes": [{"description": "",
            "episodeId": 7, "thumnailUrl": "", "title": "Episode 7", "videoDuration": "12:00", "youtubeVideoId": "v7"}]}]}""")
        val seasons = (melsatix.getMelsatixSeasons() as Result2.Success).data
        assertEquals(listOf("Season 1"), seasons.map { it.season })
        assertEquals(listOf("Episode 7"), seasons[0].episodes.map { it.title })
    }
}
