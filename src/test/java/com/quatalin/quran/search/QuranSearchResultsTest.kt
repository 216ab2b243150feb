package com.quatalin.quran.search

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.alriro.callbacks.AlriroListAdapter
import app.databinding.AlriroBinding4
import app.repository.AssetRepository
import com.quatalin.BackendRule
import com.quatalin.R
import com.quatalin.Screens
import com.google.gson.Gson
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.AlriroSearchType
import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.SearchTypes
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.models.AlriroSearchParams
import com.quatalin.core.models.QuranSearchParams
import com.quatalin.quran.ReadingQuranFragment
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The search box's Search, as the user types a query and presses the keyboard's search key: the Quran results screen
 * and the reader it opens, and a hadith search's list and detail, over the bundled sample quranDb.db and hadith books.
 */
@RunWith(RobolectricTestRunner::class)
class QuranSearchResultsTest {

    @get:Rule val backend = BackendRule()

    @Before
    fun picasso() {
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.quatalin.com.squareup.picasso")
    }

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /**
     * Searches list their verses ("surah:ayat"): a word of surah 2, and an Arabic word (the search service tells its
     * language, and the search turns to the Arabic words); up goes back to the box; a tapped verse opens the reader at it.
     */
    @Test
    fun quranSearchesListVersesAndOpenTheTappedOne() {
        val screen = open()
        screen.searchViewModel.selectedTranslation.value = TranslationAndTafseer.ENGLISH
        search(screen, "guidance")
        assertEquals(R.id.quranSearchResultFragment, destination(screen))
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("2 records found", "2:2", "2:5")))
        back(screen)
        search(screen, "الرحيم")
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("2 records found", "1:1", "1:3")))

        back(screen)
        search(screen, "path")
        val found = screen.searchViewModel.quranModels!!
        val rows = found.map { "${it.suratId}:${it.ayatNumber}" }
        assertTrue(texts(screen).toString(), rows.size == 2 && texts(screen).containsAll(rows + "2 records found"))

        Screens.click(screen.window.decorView, rows[1])
        Screens.settle()
        assertEquals(R.id.result_pop_back_stack, destination(screen))
        val reader = screen.navHostFragment.childFragmentManager.fragments.single() as ReadingQuranFragment
        assertEquals(found, reader.viewModel.verses.get())
        assertEquals(1, reader.viewModel.scrollPosition.get())
    }

    /** A query that no verse holds: the box says so, and so does the results screen's count. */
    @Test
    fun searchWithNoMatchSaysSo() {
        val screen = open()
        screen.searchViewModel.selectedTranslation.value = TranslationAndTafseer.ENGLISH
        type(screen, "zzzz")
        assertTrue(texts(screen).toString(), "No record found." in texts(screen))
        pressSearch(screen)
        assertTrue(texts(screen).toString(), "0 records found" in texts(screen))
    }

    /** From the hadith tab's search: the narrator radio's search lists the hadith found; a tapped one opens its detail page. */
    @Test
    fun hadithSearchListsHadithAndOpensOne() {
        val dashboard = Screens.dashboard()
        dashboard.binding.bottomNav.selectedItemId = R.id.navigation_alriro
        Screens.settle()
        assertTrue(Screens.click(dashboard.window.decorView, "Search")) // the search card
        val intent = Screens.next(dashboard)!!
        assertEquals("alriro", intent.getStringExtra("comingFrom"))
        val screen = Screens.open(intent) as QuranSearchActivity
        Screens.click(screen.window.decorView, "Ravi")
        assertEquals(SearchTypes.BY_ALRIRO_RAVI, screen.searchViewModel.searchType.get())
        search(screen, "نمونہ راوی")
        assertEquals(R.id.alriroFragment, destination(screen))
        val list = Screens.list<AlriroListAdapter>(screen)
        assertTrue(list.adapter!!.itemCount > 0)

        DataBindingUtil.getBinding<AlriroBinding4>(list.getChildAt(0))!!.cardView.performClick()
        Screens.settle()
        assertEquals(R.id.audioMediaItemFragment, destination(screen))
    }

    /** The root-word radio turns the box's search to roots: the root's pages open. */
    @Test
    fun rootWordRadioSearchesRoots() {
        val screen = open()
        Screens.click(screen.window.decorView, "Root words")
        search(screen, "ر ح م")
        assertEquals(R.id.rootWordResultsFragment, destination(screen))
    }

    /**
     * A search another screen hands over (a word's audio in Fahm ul Quran, a voice search for a hadith) opens on its
     * results: the verses found, or the hadith list.
     */
    @Test
    fun handedOverSearchOpensOnItsResults() {
        val word = QuranSearchParams().apply { textToBeSearch = "الرحيم"; query = "الرحيم"; translation = TranslationAndTafseer.ARABIC }
        val verses = open("quran_params" to Gson().toJson(word))
        assertEquals(R.id.quranSearchResultFragment, destination(verses))
        assertTrue(texts(verses).toString(), texts(verses).containsAll(listOf("2 records found", "1:1", "1:3")))

        val hadith = AlriroSearchParams(AlriroSearchType.TEXT, listOf(AlriroEnum.BUKHARI), "hadith 2",
            resultType = QuranSearchParams.ResultType.SIMILAR, language = Language.ENGLISH)
        val list = open("alriro_params" to Gson().toJson(hadith))
        assertEquals(R.id.alriroFragment, destination(list))
        assertTrue(texts(list).toString(), "Sample text of hadith 2 in English (sample data)." in texts(list))
    }

    private fun open(vararg extras: Pair<String, String>): QuranSearchActivity {
        GlobalContext.get().get<AssetRepository>().copyBundledDb()
        val intent = Intent(ApplicationProvider.getApplicationContext(), QuranSearchActivity::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        return Robolectric.buildActivity(QuranSearchActivity::class.java, intent).setup().get().also { Screens.settle() }
    }

    private fun searchBox(screen: QuranSearchActivity) = screen.navHostFragment.childFragmentManager.fragments.first() as QuranSearchFragment

    /** Types the query; the box searches it once typing pauses. */
    private fun type(screen: QuranSearchActivity, text: String) {
        searchBox(screen).binding.searchInput.setText(text)
        repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        Screens.settle()
    }

    private fun pressSearch(screen: QuranSearchActivity) {
        searchBox(screen).binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screens.settle()
    }

    private fun search(screen: QuranSearchActivity, text: String) {
        type(screen, text)
        pressSearch(screen)
    }

    private fun back(screen: QuranSearchActivity) {
        shadowOf(screen).clickMenuItem(android.R.id.home)
        Screens.settle()
    }

    private fun destination(screen: QuranSearchActivity) = screen.navHostFragment.navController.currentDestination!!.id

    private fun texts(screen: QuranSearchActivity) = Screens.texts(screen.window.decorView)
}
