package com.quatalin.quran

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.test.core.app.ApplicationProvider
import app.quran.ui.TranslationListAdapter
import com.quatalin.BackendRule
import com.squareup.picasso.PicassoProvider
import com.quatalin.Screens
import com.quatalin.core.common.enums.Action
import com.quatalin.core.common.enums.QuranChapterListSource
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.quran.surahAndParah.SurahAndParahActivity
import com.quatalin.settings.SettingsActivity
import com.quatalin.settings.SettingsFragment
import com.quatalin.translationDownload.DatabaseUpdate
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The translation list (side menu → settings → Translation): a translation not on the device is downloaded from the content host. */
@RunWith(RobolectricTestRunner::class)
class TranslationDownloadTest {

    @get:Rule val backend = BackendRule()
    private val translation = TranslationAndTafseer.ROMAN_URDU_JALANDHRI

    @After
    fun stopApp() {
        translation.downloaded = true
        com.quatalin.forgetApp()
    }

    /**
     * The row's download mark on a downloaded translation offers to delete it; Yes leaves it not downloaded. Its mark then
     * offers the download; Yes fetches its text, loads it into the ayat, selects it, and the reader shows it.
     */
    @Test
    fun translationIsDownloadedAndRead() {
        backend.server.publishMedia("/app/text_translations/updated_translations/translation_roman_urdu.txt",
            "Allah ke naam se (downloaded)\nSab tareef Allah ke liye (downloaded)\n".toByteArray())
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The system creates the manifest's providers at start; the rows' images load through Picasso's.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.quatalin.com.squareup.picasso")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Screens.fromDrawer(Screens.dashboard(), Action.SETTINGS)).setup().get()
        Screens.settle(500)
        (page(settings) as PreferenceFragmentCompat).findPreference<Preference>(SettingsFragment.KEY_TRANSLATION)!!.performClick()
        Screens.settle(500)
        val list = page(settings) as TranslationSelectionFragment

        tapDownloadMark(list)
        answerYes()
        assertFalse(translation.downloaded)
        tapDownloadMark(list)
        answerYes()
        // PRDownloader fetches the text, then the database update service is started (as the system starts it).
        assertTrue(Screens.settleUntil { shadowOf(context).peekNextStartedService()?.component?.className == DatabaseUpdate::class.java.name })
        Robolectric.buildService(DatabaseUpdate::class.java, shadowOf(context).nextStartedService).create().startCommand(0, 1)
        assertTrue(Screens.settleUntil { translation.downloaded && list.viewModel.currentTranslation.get() == translation })

        val index = Robolectric.buildActivity(SurahAndParahActivity::class.java, Intent(context, SurahAndParahActivity::class.java)
            .putExtra("COMING_SOURCE", QuranChapterListSource.QURAN)).setup().get()
        assertTrue(Screens.clickShown(index, "Al-Fatihah"))
        val reader = Robolectric.buildActivity(QuranActivity::class.java, Screens.next(index)).setup().get()
        val shown = Screens.settleUntil { "Allah ke naam se (downloaded)" in Screens.texts(reader.window.decorView) }
        assertTrue(Screens.texts(reader.window.decorView).toString(), shown)
    }

    /** Scrolls the list to the translation's row and taps its download mark. */
    private fun tapDownloadMark(list: TranslationSelectionFragment) {
        val position = list.viewModel.translationsAdapter.items.indexOf(translation)
        list.binding.resultsList.scrollToPosition(position)
        Screens.settle(300)
        (list.binding.resultsList.findViewHolderForAdapterPosition(position) as TranslationListAdapter.TafseerViewHolder).binding.imageB.performClick()
        Screens.settle(300)
    }

    private fun answerYes() {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.settle(300)
    }

    private fun page(settings: SettingsActivity) =
        settings.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0]
}
