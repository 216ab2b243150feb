package com.quatalin.quran.search

import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.SelectedAlriroBinding
import app.repository.AssetRepository
import com.quatalin.BackendRule
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.AlriroType
import com.quatalin.core.common.enums.SearchTypes
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.quran.QuranActivity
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
 * The search screen's other modes, as the dashboard's search (no extras, or "comingFrom" alriro from the hadith
 * tab) opens it, over the bundled sample quranDb.db and hadith books; trending searches come from the backend
 * replacement.
 */
@RunWith(RobolectricTestRunner::class)
class QuranSearchModesTest {

    @get:Rule val backend = BackendRule()

    @Before
    fun copyBundledData() {
        GlobalContext.get().get<AssetRepository>().copyBundledDb()
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.quatalin.com.squareup.picasso")
    }

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** The similar radio finds the word inside longer words ("Merci" in "Merciful") and counts them on the radio. */
    @Test
    fun similarSearchCountsVersesWithTheWordInside() {
        val screen = open()
        screen.searchViewModel.selectedTranslation.value = TranslationAndTafseer.ENGLISH
        screen.searchViewModel.searchText.set("Merci")
        Screens.click(screen.window.decorView, "Similar:")
        Screens.settleUntil { screen.searchViewModel.quranModels?.isNotEmpty() == true }
        assertEquals(listOf(1, 3), screen.searchViewModel.quranModels!!.map { it.ayatId })
        assertTrue(texts(screen).toString(), "Similar: 2" in texts(screen))
    }

    /** A verse number within the surah opens the reader (QuranActivity) at that ayat of that surah. */
    @Test
    fun verseNumberOpensTheReaderAtThatAyat() {
        val screen = open()
        screen.searchViewModel.surahIndex.set(0)
        search(screen, SearchTypes.BY_VERSE, "3")
        val reader = shadowOf(screen).nextStartedActivity
        assertEquals(QuranActivity::class.java.name, reader.component!!.className)
        assertEquals("1", reader.getStringExtra("chapter_number"))
        assertEquals(3, reader.getIntExtra("index", 0))
    }

    /** From the hadith tab: text (English, similar), narrator (Urdu), Arabic text and hadith number each find their hadith. */
    @Test
    fun hadithModesSearchTheBundledBooks() {
        val screen = open(comingFrom = "alriro")
        val viewModel = screen.searchViewModel
        viewModel.isUrduAlriroChecked.set(false)
        viewModel.isEnglishAlriroChecked.set(true)
        viewModel.selectedResultType.set(viewModel.similarResultType)
        assertEquals(setOf(2), hadithFound(screen, SearchTypes.ALRIRO, "hadith 2"))

        viewModel.isEnglishAlriroChecked.set(false)
        viewModel.isUrduAlriroChecked.set(true)
        assertEquals(setOf(1, 2, 3, 4), hadithFound(screen, SearchTypes.BY_ALRIRO_RAVI, "نمونہ راوی"))
        assertEquals(setOf(3), hadithFound(screen, SearchTypes.ALRIRO_ARABIC, "للمثال 3"))

        search(screen, SearchTypes.BY_ALRIRO_NUMBER, "4")
        val byNumber = screen.alriroViewModel.alriroPagerAdapter.translations!![AlriroType.ALL]!!
        assertTrue(byNumber.isNotEmpty() && byNumber.all { it.alriro.alriroNo == 4 })
    }

    /** A book not downloaded, tapped in the book list (ordered by book number), is the one offered for download. */
    @Test
    fun tappedBookNotDownloadedIsTheOneOffered() {
        val screen = open(comingFrom = "alriro")
        screen.getDatabasePath(AlriroEnum.MUWATTA.dbName).delete()
        val adapter = screen.searchViewModel.alriroSelectionAdapter
        val row = adapter.getView(adapter.items.indexOfFirst { it.alriroEnum == AlriroEnum.MUWATTA }, null, FrameLayout(screen))
        DataBindingUtil.getBinding<SelectedAlriroBinding>(row)!!.apply { executePendingBindings() }.container.performClick()
        Screens.settle()
        assertEquals(AlriroEnum.MUWATTA, screen.searchViewModel.selectedAlriro)
    }

    /** A hadith number past the end of every selected book says how many hadith the books hold. */
    @Test
    fun hadithNumberPastEveryBookSaysHowManyThereAre() {
        val screen = open(comingFrom = "alriro")
        val books = screen.searchViewModel.getSelectedAlriro()
        search(screen, SearchTypes.BY_ALRIRO_NUMBER, (books.maxOf { it.totalAlriro } + 1).toString())
        assertTrue(texts(screen).toString(), texts(screen).any { it.startsWith("Total ${books.sumOf { it.totalAlriro }} Alriro in ") })
    }

    /** Typing a Quran word lists the bigram/trigram suggestions that continue it. */
    @Test
    fun typedWordGetsSuggestions() {
        val screen = open()
        searchBox(screen).binding.searchInput.setText("الله")
        repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        Screens.settleUntil { "الله الرحمن الرحيم" in texts(screen) }
        assertTrue(texts(screen).toString(), "الله الرحمن الرحيم" in texts(screen))
    }

    /** A search made is listed under the recent searches when the box is next tapped; a repeat counts up. */
    @Test
    fun searchMadeIsListedNextTime() {
        val first = open()
        first.searchViewModel.selectedTranslation.value = TranslationAndTafseer.ENGLISH
        search(first, SearchTypes.QURAN, "Lord")
        search(first, SearchTypes.QURAN, "Lord")
        first.finish()

        // Listed once, its count raised by the repeat.
        val next = tapSearchBox(open())
        assertEquals(texts(next).toString(), 1, texts(next).count { it == "Lord" })
        assertTrue(texts(next).toString(), texts(next).containsAll(listOf("Recent searches", "Count: 2")))
    }

    /** The trending searches of the search language, as the content host lists them, show under the box. */
    @Test
    fun trendingSearchesShow() {
        backend.server.publish("searched_list.json", """{"trends": [{"language": "URDU", "searchedOn": "2026-12-01",
            "data": [{"searchedQuery": "صبر", "translation": "URDU", "count": 7}]}]}""")
        val screen = tapSearchBox(open())
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Trending searches", "صبر")))
    }

    private fun open(comingFrom: String? = null): QuranSearchActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), QuranSearchActivity::class.java)
        comingFrom?.let { intent.putExtra("comingFrom", it) }
        return Robolectric.buildActivity(QuranSearchActivity::class.java, intent).setup().get().also { Screens.settle() }
    }

    private fun searchBox(screen: QuranSearchActivity) = screen.navHostFragment.childFragmentManager.fragments.first() as QuranSearchFragment

    private fun tapSearchBox(screen: QuranSearchActivity) = screen.also {
        searchBox(it).binding.searchInput.requestFocus()
        Screens.settle()
    }

    private fun search(screen: QuranSearchActivity, type: SearchTypes, text: String) {
        screen.searchViewModel.searchType.set(type)
        screen.searchViewModel.searchText.set(text)
        screen.searchViewModel.performSearch()
        Screens.settle()
    }

    /** The hadith numbers found, after checking that the title counts them. */
    private fun hadithFound(screen: QuranSearchActivity, type: SearchTypes, text: String): Set<Int> {
        search(screen, type, text)
        val found = screen.searchViewModel.alriroResultsByType!![AlriroType.ALL]!!
        assertTrue(texts(screen).toString(), screen.getString(R.string.no_of_records_found, found.size) in texts(screen))
        return found.map { it.alriro.alriroNo }.toSet()
    }

    private fun texts(screen: QuranSearchActivity) = Screens.texts(screen.window.decorView)
}
