package com.quatalin.quran

import android.content.Intent
import android.os.Looper
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.databinding.QuranSettingsBinding3
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quatalin.BackendRule
import com.quatalin.BundledDataRule
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.common.enums.QuranChapterListSource
import com.quatalin.quran.surahAndParah.SurahAndParahActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reader's own settings, reached from its menu (the Arabic text size, the topic headers), and its auto-scroll. */
@RunWith(RobolectricTestRunner::class)
class ReaderSettingsTest {

    @get:Rule(order = 0) val backend = BackendRule()

    @get:Rule(order = 1) val bundledData = BundledDataRule()

    /** The menu's settings open the sheet; its font slider sets the size of the ayat text the list shows. */
    @Test
    fun fontSliderResizesAyatText() {
        val reader = reader()
        reader.onOptionsItemSelected(shadowOf(reader).optionsMenu.findItem(R.id.action_quran_settings))
        Screens.settle()
        val sheet = fragments(reader).filterIsInstance<QuranSettingFragment>().single()
        (sheet.binding as QuranSettingsBinding3).fontSeekBar.progress = 44
        Screens.settle()
        val arabic = Screens.views(reader.window.decorView).mapNotNull { (androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? app.databinding.QuranItemBinding5)?.arabicText }
        assertTrue(arabic.isNotEmpty())
        arabic.forEach { assertEquals(44f, it.textSize) }
    }

    /** Advanced options' topics switch: the list shows each topic the backend gives as a header over its ayat, in the translation's language (Urdu). */
    @Test
    fun topicsSwitchShowsTopicHeaders() {
        backend.server.publish("topics", """{"success": true, "message": "", "data": {"topics": [
            {"surah_id": 1, "para_id": 1, "ayat_start": 1, "ayat_end": 4, "topics_detail": [{"language_id": 2, "topic": "Praise of Allah", "url": ""}, {"language_id": 1, "topic": "اللہ کی حمد", "url": ""}]},
            {"surah_id": 1, "para_id": 1, "ayat_start": 5, "ayat_end": 7, "topics_detail": [{"language_id": 2, "topic": "Asking for guidance", "url": ""}, {"language_id": 1, "topic": "ہدایت کی دعا", "url": ""}]}]}}""")
        val reader = reader()
        assertTrue("اللہ کی حمد" !in Screens.texts(reader.window.decorView))
        reader.onOptionsItemSelected(shadowOf(reader).optionsMenu.findItem(R.id.action_quran_settings))
        Screens.settle()
        assertTrue(Screens.click(fragments(reader).filterIsInstance<QuranSettingFragment>().single().requireView(), "Advanced options"))
        Screens.settle()
        Screens.click(fragments(reader).filterIsInstance<com.quatalin.QuranAdvanceOptionFragment>().single().requireView(), "Quran topics") // toggles (no click listener)
        Screens.settle()
        reader.onBackPressedDispatcher.onBackPressed()
        Screens.settleUntil { "اللہ کی حمد" in Screens.texts(reader.window.decorView) }
        val shown = Screens.texts(reader.window.decorView)
        assertTrue(shown.toString(), "اللہ کی حمد" in shown)
        // Below the first screen: two headers and the seven ayat in the list.
        assertEquals(9, reader.quranViewModel.topicsAdapter!!.itemCount)
    }

    /**
     * Advanced options' colour-coded Quran switch, shown while remote config has the tajweed Quran on and clickable while
     * the Arabic shows: on, the ayat's Arabic carries the tajweed colours; off, plain.
     */
    @Test
    fun colourSwitchColoursTajweed() {
        val reader = reader("Al-Baqarah")
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("enable_tajweed_quran" to true))
        while (!config.isComplete) shadowOf(Looper.getMainLooper()).idle()
        // The third ayat on (the first two have no rule the colours mark), scrolled to as the reader would.
        fun colours(): Int {
            fragments(reader).filterIsInstance<ReadingQuranFragment>().single().binding.recyclerView.scrollToPosition(2)
            Screens.settle()
            return Screens.views(reader.window.decorView).mapNotNull { (androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? app.databinding.QuranItemBinding5)?.arabicText?.text as? android.text.Spanned }
                .sumOf { it.getSpans(0, it.length, ForegroundColorSpan::class.java).size }
        }
        // The settings sheet's advanced options (they take the list's place until back), its colour switch tapped.
        fun tapColourSwitch() {
            assertTrue(Screens.click(fragments(reader).filterIsInstance<QuranSettingFragment>().single().requireView(), "Advanced options"))
            Screens.settle()
            assertTrue(Screens.click(fragments(reader).filterIsInstance<com.quatalin.QuranAdvanceOptionFragment>().single().requireView(), "Colour-coded Quran"))
            reader.onBackPressedDispatcher.onBackPressed()
            Screens.settle()
        }
        reader.onOptionsItemSelected(shadowOf(reader).optionsMenu.findItem(R.id.action_quran_settings))
        Screens.settle()
        assertTrue(colours() > 0)
        tapColourSwitch()
        assertEquals(0, colours())

        tapColourSwitch()
        assertTrue(colours() > 0)
    }

    @After
    fun restoreRemoteConfig() {
        // Remote config outlives the test: back to the app's defaults.
        val restored = FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        while (!restored.isComplete) shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Auto-scroll at the saved speed (none saved: 1) moves the ayat list on its own. No control in the app calls
     * QuranViewModel.autoScroll, so the test calls it as such a control would.
     */
    @Test
    fun autoScrollMovesTheList() {
        val reader = reader()
        val list = fragments(reader).filterIsInstance<ReadingQuranFragment>().single().binding.recyclerView
        assertEquals(0, list.computeVerticalScrollOffset())
        reader.quranViewModel.autoScroll(false)
        Screens.settleUntil { list.computeVerticalScrollOffset() > 0 }
        reader.quranViewModel.stopTimer()
        assertTrue(list.computeVerticalScrollOffset() > 0)
    }

    private fun reader(surah: String = "Al-Fatihah"): QuranActivity {
        val index = Screens.open(Intent(ApplicationProvider.getApplicationContext(), SurahAndParahActivity::class.java)
            .putExtra("COMING_SOURCE", QuranChapterListSource.QURAN)) as SurahAndParahActivity
        assertTrue(Screens.clickShown(index, surah))
        Screens.settle()
        return Screens.open(shadowOf(index).nextStartedActivity) as QuranActivity
    }

    private fun fragments(reader: QuranActivity): List<Fragment> {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return reader.supportFragmentManager.fragments.flatMap { all(it) }
    }
}
