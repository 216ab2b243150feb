package com.quatalin.repository

import androidx.test.core.app.ApplicationProvider
import app.data2.DownloadRepository
import com.quatalin.BackendRule
import com.quatalin.core.common.Result2
import com.quatalin.core.models.HeaderStory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The header stories as Koin's repository keeps them: fetched from the content API, stored, and re-fetched at most every 12 hours. */
@RunWith(RobolectricTestRunner::class)
class StoriesRepositoryImplTest {
    @get:Rule val backend = BackendRule()

    @After
    fun stop() = com.quatalin.forgetApp()

    /**
     * Each list replaces the stored one; once stories are stored, the API is asked again only after the 12-hour limit
     * (its clock starts at the first load that finds stories stored); meanwhile the stored stories are shown.
     */
    @Test
    fun storedStoriesAreRefreshedAtMostEvery12Hours() = runBlocking {
        ApplicationProvider.getApplicationContext<android.app.Application>()
        val stories = GlobalContext.get().get<DownloadRepository>()
        publish("Story-1")
        assertEquals(listOf("Story-1"), ids(stories))
        publish("Story-2")
        assertEquals(listOf("Story-2"), ids(stories))
        publish("Story-3")
        assertEquals(listOf("Story-2"), ids(stories))
        ShadowSystemClock.advanceBy(Duration.ofHours(12).plusMinutes(1))
        assertEquals(listOf("Story-3"), ids(stories))
    }

    private fun publish(id: String) =
        backend.server.publish("header_stories", """{"header_stories": [{"id": "$id", "type": "story", "primaryImageUrl": ""}]}""")

    @Suppress("UNCHECKED_CAST")
    private suspend fun ids(stories: DownloadRepository): List<String> =
        ((stories.getHeaderStories() as Flow<Result2<List<HeaderStory>>>).first { it is Result2.Success } as Result2.Success).data.map { it.id }
}
