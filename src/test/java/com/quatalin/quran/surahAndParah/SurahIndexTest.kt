package com.quatalin.quran.surahAndParah

import android.content.Intent
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.data.AllahNameData
import app.data2.QuranRepository
import app.databinding.LastSeenBinding
import com.quatalin.BundledDataRule
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.common.enums.QuranChapterListSource
import com.quatalin.core.models.ParaLastSeen
import com.quatalin.quran.QuranActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** The surah index as the dashboard's Quran tile opens it: its favourites tab and its last-played card. */
@RunWith(RobolectricTestRunner::class)
class SurahIndexTest {

    @get:Rule val bundledData = BundledDataRule()

    /**
     * The star on a surah row puts it in the Favourites tab, and it is still there when the index opens again; the Para
     * tab lists the paras, and one opens by its name.
     */
    @Test
    fun favouriteSurahIsListedInFavouritesTab() {
        val index = index()
        assertTrue("Al-Fatihah" !in favouritesShown(index))
        tabShown(index, "Surah", index.viewModel.surahs)
        val row = list(index, index.viewModel.surahs).getChildAt(0)
        row.findViewById<CheckBox>(R.id.surah_parah_recycler_check_box).performClick()
        Screens.settle()
        assertTrue(favouritesShown(index).toString(), "Al-Fatihah" in favouritesShown(index))

        val again = index()
        assertTrue(favouritesShown(again).toString(), "Al-Fatihah" in favouritesShown(again))
        // The Para tab, by its word, lists the paras.
        val paras = tabShown(again, "Para", again.viewModel.parahs)
        assertTrue(paras.toString(), "Alif Lam Meem" in paras)
        // A para opens by its name: the reader on para 1, under that name.
        assertTrue(Screens.click(again.window.decorView, "Alif Lam Meem"))
        val reader = Screens.open(shadowOf(again).nextStartedActivity) as QuranActivity
        assertTrue(Screens.settleUntil { "Alif Lam Meem" in Screens.texts(reader.window.decorView) })
    }

    /**
     * Closing the reader's recitation sheet keeps where the audio was; the index shows it as the last-audio card, and the
     * card opens the reader, which asks whether to play that audio again.
     */
    @Test
    fun lastPlayedShowsOnIndex() {
        val first = index()
        assertTrue("Last audio" !in Screens.texts(first.window.decorView))
        assertTrue(Screens.clickShown(first, "Al-Fatihah"))
        val reader = Screens.open(shadowOf(first).nextStartedActivity) as QuranActivity
        reader.quranViewModel.openAudioDialog()
        Screens.settle()
        fun all(f: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        val sheet = reader.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<com.quatalin.quran.QariSelectionFragment>().single()
        sheet.dismiss()
        Screens.settle()

        val index = index()
        Screens.settleUntil { Screens.texts(index.window.decorView).contains("Last audio") }
        val shown = Screens.texts(index.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Last audio", "1: 1")))

        assertTrue(Screens.click(index.window.decorView, "1: 1"))
        Screens.open(shadowOf(index).nextStartedActivity) as QuranActivity
        Screens.settle()
        val ask = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(ask.isShowing && "Play the audio from where you last stopped?" in Screens.texts(ask.window!!.decorView))
    }

    /** A para reading kept without its para number (the text "null", as the reader then saves it) numbers and names its surah on the Para tab's card. */
    @Test
    fun paraLastSeenWithoutItsParaNamesItsSurah() {
        runBlocking { GlobalContext.get().get<QuranRepository>().saveLastSeen(ParaLastSeen("null", "2", "1", "PARA", 0, Date()), "PARA") }
        val index = index()
        tabShown(index, "Para", index.viewModel.parahs)
        val card = Screens.views(index.window.decorView).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }
            .filterIsInstance<LastSeenBinding>().single { it.root.getGlobalVisibleRect(android.graphics.Rect()) }
        assertEquals("2", card.titleView.text.toString())
        assertEquals(AllahNameData.surahNamesUrdu[1], card.nameView.text.toString())
    }

    private fun index() = Screens.open(Intent(ApplicationProvider.getApplicationContext(), SurahAndParahActivity::class.java)
        .putExtra("COMING_SOURCE", QuranChapterListSource.QURAN)) as SurahAndParahActivity

    /** Taps the Favourites tab by its word and reads the rows it shows. */
    private fun favouritesShown(index: SurahAndParahActivity): List<String> = tabShown(index, "Favourites", index.viewModel.favorites)

    /** Taps the tab that shows [word] (on screen, not 0 px under the pager) and reads the rows of its list, once the pager shows that list. */
    private fun tabShown(index: SurahAndParahActivity, word: String, adapter: RecyclerView.Adapter<*>): List<String> {
        assertTrue(Screens.views(index.window.decorView).any { it is android.widget.TextView && it.text.toString() == word && it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) })
        assertTrue(Screens.click(index.window.decorView, word))
        val pager = Screens.views(index.window.decorView).filterIsInstance<ViewPager2>().single()
        Screens.settleUntil(5_000) { pager.scrollState == ViewPager2.SCROLL_STATE_IDLE && list(index, adapter).isShown }
        return Screens.texts(list(index, adapter))
    }

    private fun list(index: SurahAndParahActivity, adapter: RecyclerView.Adapter<*>) =
        Screens.views(index.window.decorView).filterIsInstance<RecyclerView>().single { it.adapter === adapter }
}
