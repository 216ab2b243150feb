/*
 * Tests three reader features: picking a tafseer in settings and seeing it under its ayat, the
 * go-to sheet of the 16-line PDF mushaf, and the similar-words tab of an ayat word. The private
 * helpers walk what the screens build. page() gives the settings page currently shown, fragments()
 * flattens the whole fragment tree, and views() flattens a view tree. Between steps,
 * Screens.settle runs the posted work.
 */
package com.quatalin.quran

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.test.core.app.ApplicationProvider
import app.data.AppConstants
import app.repository.AssetRepository
import androidx.databinding.DataBindingUtil
import app.databinding.PdfQuranFilterBinding
import app.databinding.QuranSettingsBinding3
import app.quran.ui.TranslationListAdapter
import com.github.barteksc.pdfviewer.PDFView
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.common.enums.Action
import com.quatalin.core.common.enums.QuranChapterListSource
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.quran.pdfquran.PdfQuranActivity
import com.quatalin.quran.pdfquran.PdfQuranNavigationFragment
import com.quatalin.quran.surahAndParah.SurahAndParahActivity
import com.quatalin.settings.SettingsActivity
import com.quatalin.settings.SettingsFragment
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tafseer the user picks, shown under its ayat in the reader; the 16-line PDF mushaf's go-to sheet; similar words of an ayat's word. */
@RunWith(RobolectricTestRunner::class)
class QuranMushafTafseerTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /**
     * Side menu → settings → Tafseer lists the tafseers; tapping one selects it. The reader's settings sheet then turns the
     * tafseer on, and the chosen tafseer's text stands under its ayat.
     */
    @Test
    fun chosenTafseerShownUnderAyat() {
        val tafseer = TranslationAndTafseer.TAFSEER_TAFHEEM_UL_QURAN_ENGLISH
        val text = "Sample tafseer: every reading begins in the name of Allah."
        // As in the Makharij helper, Picasso's provider is set up by hand before screens that load
        // images through it.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.quatalin.com.squareup.picasso")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Screens.fromDrawer(Screens.dashboard(), Action.SETTINGS)).setup().get()
        Screens.settle(500)
        (page(settings) as PreferenceFragmentCompat).findPreference<Preference>(SettingsFragment.KEY_TAFSEER)!!.performClick()
        Screens.settle(500)
        val list = page(settings) as TranslationSelectionFragment
        val position = list.viewModel.translationsAdapter.items.indexOf(tafseer)
        // findViewHolderForAdapterPosition returns null for rows not yet laid out, so the list is
        // scrolled to the tafseer's row and settled first.
        list.binding.resultsList.scrollToPosition(position)
        Screens.settle(300)
        (list.binding.resultsList.findViewHolderForAdapterPosition(position) as TranslationListAdapter.TafseerViewHolder).binding.container.performClick()
        Screens.settle(500)

        val reader = reader()
        // Checks that the text is absent before the switch is turned on, so the final assertion
        // shows that the switch brought the text in.
        assertTrue(text !in Screens.texts(reader.window.decorView))
        reader.onOptionsItemSelected(shadowOf(reader).optionsMenu.findItem(R.id.action_quran_settings))
        Screens.settle()
        (fragments(reader).filterIsInstance<QuranSettingFragment>().single().binding as QuranSettingsBinding3).thirdSwitch.performClick()
        // The result is not checked here; the next line asserts it and prints the shown texts on
        // failure.
        Screens.settleUntil { text in Screens.texts(reader.window.decorView) }
        assertTrue(Screens.texts(reader.window.decorView).toString(), text in Screens.texts(reader.window.decorView))
    }

    /**
     * The 16-line mushaf opens at Al-Fatihah's page; its toolbar icon opens the go-to sheet. Surah 2's first ruku, juz 1's
     * first and second ruku (Al-Baqarah's start) and page 3 each turn the PDF to their page.
     */
    @Test
    fun sixteenLineMushafGoToSurahJuzAndPage() {
        GlobalContext.get().get<AssetRepository>().copyBundledDb()
        val pdf = Robolectric.buildActivity(PdfQuranActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), PdfQuranActivity::class.java)
            .putExtra(AppConstants.DESTINATION_KEY, AppConstants.NAV_FROM_PDF_SIXTEEN_LINE_QURAN).putExtra("chapter_number", "1")).setup().get()
        Screens.settle()
        val pages = views(pdf.window.decorView).filterIsInstance<PDFView>().single()
        // PDFView counts pages from zero.
        assertEquals(2, pages.currentPage)

        // Opens the go-to sheet, picks a mode radio and an optional sub-mode, gives an optional
        // index to the end picker and a number to the start picker, confirms the choice, and
        // returns the page the PDF then shows.
        fun goTo(mode: Int, submode: Int?, index: Int?, number: Int): Int {
            DataBindingUtil.findBinding<app.databinding.ToolbarIncludeBinding>(pdf.findViewById(R.id.content))!!.toolbarBinding.imageView.performClick()
            Screens.settle(300)
            // last() is used because sheets from earlier calls can still be in the fragment list.
            val sheet = fragments(pdf).filterIsInstance<PdfQuranNavigationFragment>().last()
            val view = sheet.dialog!!.window!!.decorView
            val binding = DataBindingUtil.findBinding<PdfQuranFilterBinding>(view.findViewById(mode))!!
            view.findViewById<RadioButton>(mode).performClick()
            submode?.let { view.findViewById<RadioButton>(it).performClick() }
            // Pending bindings are run so the radio choices take effect before the picker
            // listeners use them.
            binding.executePendingBindings()
            // The listener is called directly because NumberPicker does not notify its listener
            // when its value is set in code.
            index?.let { binding.endPickerListener.onValueChange(binding.endPicker, 0, it) }
            binding.executePendingBindings()
            binding.startPicker.value = number
            // NumberPicker keeps its value within its range, so this confirms the number was
            // accepted as given.
            assertEquals(number, binding.startPicker.value)
            binding.startPickerListener.onValueChange(binding.startPicker, 0, number)
            binding.parahCard.performClick()
            Screens.settle(300)
            return pages.currentPage
        }
        // Each case pairs its expected page with its target. Surah 2 ruku 1 gives page 3. Juz 1
        // ruku 1 gives page 2, Al-Fatihah's page. Juz 1 ruku 2 gives page 3. Page 3 gives page 3.
        assertEquals(3, goTo(R.id.surah_selection_mode, R.id.surah_ruku_mode, 1, 1))
        assertEquals(2, goTo(R.id.para_selection_mode, R.id.ruku_mode, 0, 1))
        assertEquals(3, goTo(R.id.para_selection_mode, R.id.ruku_mode, 0, 2))
        assertEquals(3, goTo(R.id.page_selection_mode, null, null, 3))
    }

    /**
     * The ayat screen's syntax words: a tapped word's panel opens its detail, whose similar tab lists each ayat where the
     * word stands within a word, the word highlighted among its neighbours.
     */
    @Test
    fun similarWordsOfAyatWord() {
        GlobalContext.get().get<AssetRepository>().copyBundledDb()
        val screen = Screens.open(Intent(ApplicationProvider.getApplicationContext(), QuranActivity::class.java)
            .putExtra(AppConstants.DESTINATION_KEY, "came_from_ayat_of_the_day")) as QuranActivity
        val ayat = fragments(screen).filterIsInstance<AyatDetailFragment>().single()
        // false opens the syntax word list; the rootWordOpensItsResults test in
        // QuranReaderToolsTest passes true to get the roots.
        ayat.viewModel.showRootWords(false)
        Screens.settle()
        val words = ayat.viewModel.rootWordsAdapter
        // The listener is called directly with the item at index 1 and its position, as a row tap
        // would.
        words.listener.onWordClicked(1, words.items[1])
        Screens.settle()
        fragments(screen).filterIsInstance<com.quatalin.quran.dalribex.DalriBexFragment>().first { it.wordModel?.wordId == 2 }.binding.nextBtn.performClick()
        val detail = Screens.open(Screens.next(screen)!!)
        val context = "بِسْمِاللَّهِالرَّحْمَٰنِالرَّحِيمِ"
        // Checks that the similar-ayat row is not shown before the Similar tab is chosen.
        assertTrue(context !in Screens.texts(detail.window.decorView))
        assertTrue(Screens.click(detail.window.decorView, "Similar"))
        Screens.settle()
        // The ayat's words stand in the row joined without spaces. single() fails if the row is
        // missing or shown twice.
        val row = views(detail.window.decorView).filterIsInstance<android.widget.TextView>().single { it.text.toString() == context }
        // Requires exactly one background-colour span and reads the text it covers, which is the
        // highlighted word.
        val highlight = (row.text as android.text.Spanned).let { it.getSpans(0, it.length, android.text.style.BackgroundColorSpan::class.java).single().let { span -> it.subSequence(it.getSpanStart(span), it.getSpanEnd(span)) } }
        assertEquals("اللَّهِ", highlight.toString())
    }

    /** The reader on Al-Fatihah, opened from the index as the dashboard's Quran tile does. */
    private fun reader(): QuranActivity {
        val index = Screens.open(Intent(ApplicationProvider.getApplicationContext(), SurahAndParahActivity::class.java)
            .putExtra("COMING_SOURCE", QuranChapterListSource.QURAN)) as SurahAndParahActivity
        assertTrue(Screens.clickShown(index, "Al-Fatihah"))
        return Screens.open(Screens.next(index)!!) as QuranActivity
    }

    /**
     * Takes the first child of the primary navigation fragment, which is the page shown now. This
     * relies on the settings host being set as primary navigation fragment.
     */
    private fun page(settings: SettingsActivity) =
        settings.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0]

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        // Depth-first, with each fragment before its children, so fragments nested at any depth,
        // such as sheets opened by a page, are found.
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return activity.supportFragmentManager.fragments.flatMap { all(it) }
    }

    /**
     * Collects views in pre-order; a view that is not a ViewGroup contributes only itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
