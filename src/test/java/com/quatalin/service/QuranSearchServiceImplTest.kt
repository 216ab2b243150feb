package com.quatalin.service

import androidx.test.core.app.ApplicationProvider
import app.repository.QuranSearchRepository
import com.quatalin.BackendRule
import com.quatalin.R
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.SearchedItems
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The trending searches under the Quran search box, as Koin's search repository reads them from the content host. */
@RunWith(RobolectricTestRunner::class)
class QuranSearchServiceImplTest {
    @get:Rule val backend = BackendRule()

    @After
    fun stop() = com.quatalin.forgetApp()

    /** The published list of the asked language follows its header; a language the list lacks gets nothing, not even the header. */
    @Test
    fun trendingSearchesOfTheLanguageFollowTheirHeader() = runBlocking {
        ApplicationProvider.getApplicationContext<android.app.Application>()
        backend.server.publish("searched_list.json", """{"trends": [
            {"language": "URDU", "searchedOn": "2026-12-17", "data": [{"searchedQuery": "sabr"}, {"searchedQuery": "namaz"}]},
            {"language": "ENGLISH", "searchedOn": "2026-12-17", "data": [{"searchedQuery": "patience"}]}]}""")
        val search = GlobalContext.get().get<QuranSearchRepository>()
        assertEquals(listOf(R.string.header_translation, SearchedItems("sabr"), SearchedItems("namaz")), search.provideTopTrendingSearch(Language.URDU))
        assertEquals(emptyList<Any>(), search.provideTopTrendingSearch(Language.ARABIC))
    }
}
