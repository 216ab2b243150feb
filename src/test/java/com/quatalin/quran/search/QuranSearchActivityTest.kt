package com.quatalin.quran.search

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.repository.AssetRepository
import com.quatalin.BackendRule
import com.quatalin.Screens
import com.quatalin.core.common.enums.SearchTypes
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The Quran search screen as the dashboard's search tile opens it (no extras), over the bundled sample quranDb.db:
 * what the search box sends (text, search type, surah) goes through the screen's view model, as its bindings do.
 */
@RunWith(RobolectricTestRunner::class)
class QuranSearchActivityTest {

    private lateinit var screen: QuranSearchActivity

    /** The trending searches under the box are read from the content host: the backend replacement on this machine. */
    @get:Rule val backend = BackendRule()

    @Before
    fun openSearch() {
        GlobalContext.get().get<AssetRepository>().copyBundledDb()
        // The system creates the manifest's providers at start; the search box's images load through Picasso's.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.quatalin.com.squareup.picasso")
        val intent = Intent(ApplicationProvider.getApplicationContext(), QuranSearchActivity::class.java)
        screen = Robolectric.buildActivity(QuranSearchActivity::class.java, intent).setup().get()
        Screens.settle(2_000)
    }

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** An exact search in the English translation counts the verses found; a root lists that root's words. */
    @Test
    fun findsVersesAndRootWords() {
        val viewModel = screen.searchViewModel
        viewModel.selectedTranslation.value = TranslationAndTafseer.ENGLISH
        search(SearchTypes.QURAN, "Lord")
        assertEquals(listOf(2), viewModel.quranModels!!.map { it.ayatId })
        assertTrue(texts().toString(), "Exact: 1" in texts())

        search(SearchTypes.BY_ROOT_WORD, "ر ح م")
        assertEquals(null, viewModel.inputError.get())
        assertEquals(8, viewModel.results.items.size)
    }

    /** An empty query, and a verse number past the surah's end, get the messages the search box gives. */
    @Test
    fun harmlessMistakesGetMessages() {
        search(SearchTypes.QURAN, "")
        assertTrue(texts().toString(), "This should not be empty, type something here" in texts())

        screen.searchViewModel.surahIndex.set(0)
        search(SearchTypes.BY_VERSE, "8")
        assertTrue(texts().toString(), "Enter correct ayat number" in texts())
    }

    private fun search(type: SearchTypes, text: String) {
        screen.searchViewModel.searchType.set(type)
        screen.searchViewModel.searchText.set(text)
        screen.searchViewModel.performSearch()
        Screens.settle(2_000)
    }

    private fun texts() = Screens.texts(screen.window.decorView)
}
