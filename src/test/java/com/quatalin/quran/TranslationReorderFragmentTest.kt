package com.quatalin.quran

import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.quatalin.BundledDataRule
import com.quatalin.Screens
import com.quatalin.core.common.enums.QuranChapterListSource
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.quran.surahAndParah.SurahAndParahActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import touch.ReorderTouchCallback

/** The reader's compare dialog lists a language's translations in the order the user drags them into. */
@RunWith(RobolectricTestRunner::class)
class TranslationReorderFragmentTest {

    @get:Rule val bundledData = BundledDataRule()

    /** Mufti Taqi dragged above Junagarhi stays above it when the dialog is opened again. */
    @Test
    fun draggedOrderIsKeptWhenCompareOpensAgain() {
        val index = Robolectric.buildActivity(SurahAndParahActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), SurahAndParahActivity::class.java)
                .putExtra("COMING_SOURCE", QuranChapterListSource.QURAN)).setup().get()
        assertTrue(Screens.clickShown(index, "Al-Fatihah"))
        val reader = Robolectric.buildActivity(QuranActivity::class.java, Screens.next(index)).setup().get()
        val viewModel = reader.quranViewModel
        Screens.settleUntil { viewModel.verses.get()?.isNotEmpty() == true }

        val dialog = compare(reader)
        assertEquals(listOf(TranslationAndTafseer.URDU, TranslationAndTafseer.MUFTI_TAQI), viewModel.languageTranslationsAdapter.translations.take(2))
        // the drag of the second row onto the first, as ItemTouchHelper reports it
        val rows = dialog.binding.recyclerView
        ReorderTouchCallback(dialog).onMove(rows, rows.findViewHolderForAdapterPosition(1)!!, rows.findViewHolderForAdapterPosition(0)!!)
        // Closing unbinds the dialog's player; Robolectric then reports a disconnect, which needs the service's name.
        shadowOf(reader.application).setComponentNameAndServiceForBindService(ComponentName(reader, AudioService::class.java), null)
        dialog.dismiss()
        Screens.settle(300)

        compare(reader)
        assertEquals(listOf(TranslationAndTafseer.MUFTI_TAQI, TranslationAndTafseer.URDU), viewModel.languageTranslationsAdapter.translations.take(2))
    }

    /** The first ayat's compare card, as its row sends it; the dialog once its list is filled. */
    private fun compare(reader: QuranActivity): TranslationReorderFragment {
        reader.quranViewModel.compareTranslation(reader.quranViewModel.verses.get()!![0])
        Screens.settle(1_000)
        val fragments = reader.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { listOf(it) + it.childFragmentManager.fragments }
        return fragments.filterIsInstance<TranslationReorderFragment>().last { it.isAdded }
    }
}
