package com.quatalin.service

import androidx.test.core.app.ApplicationProvider
import app.repository.QuranSearchRepository
import backend.BackendServer
import com.quatalin.R
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.SearchedItems
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The trending searches under the Quran search box, as Koin's search repository reads them from the content host. */
@RunWith(RobolectricTestRunner::class)
class QuranSearchServiceImplTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start(0)
        System.setProperty("quatalin.backend", server.url())
    }

    @After
    fun stop() {
        com.quatalin.forgetApp()
        System.clearProperty("quatalin.backend")
        server.stop()
    }

    /** The published list of the asked language follows its header; a language the list lacks gets nothing, not even the header. */
    @Test
    fun trendingSearchesOfTheLanguageFollowTheirHeader() = runBlocking {
        ApplicationProvider.getApplicationContext<android.app.Application>()
        server.publish("searched_list.json", """{"trends": [
            {"language": "URDU", "searchedOn": "2026-12-17", "data": [{"searchedQuery": "sabr"}, {"searchedQuery": "namaz"}]},
            {"language": "ENGLISH", "searchedOn": "2026-12-17", "data": [{"searchedQuery": "patience"}]}]}""")
        val search = GlobalContext.get().get<QuranSearchRepository>()
        assertEquals(listOf(R.string.header_translation, SearchedItems("sabr"), SearchedItems("namaz")), search.provideTopTrendingSearch(Language.URDU))
        assertEquals(emptyList<Any>(), search.provideTopTrendingSearch(Language.ARABIC))
    }
}
