package com.quatalin.quran.wordbyword

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.data2.WordByWordRepository
import app.repository.AssetRepository
import app.repository.QuranReadingRepository
import com.quatalin.BackendRule
import com.quatalin.Screens
import com.quatalin.components.FlowLayout
import com.quatalin.core.AudioDownloadManager
import com.quatalin.core.common.enums.QuranChapterListSource
import com.quatalin.core.common.enums.WordByWord
import com.quatalin.quran.AudioService
import com.quatalin.quran.collection.AddBookmarkBottomSheet
import com.quatalin.quran.surahAndParah.SurahAndParahActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Word by word's word menu: its audio (the clips of the chosen translator, Dr Farhat, come from the audio host, which the
 * backend setting points here) and its bookmark.
 */
@RunWith(RobolectricTestRunner::class)
class WordByWordAudioTest {

    @get:Rule val backend = BackendRule()

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** Tapping Al-Fatihah's first ayat's words opens their menu; its audio row plays the ayat's clip, fetched from the backend. */
    @Test
    fun tappedWordsClipIsFetchedAndPlayed() {
        val clip = ByteArray(4096) { (it * 7).toByte() }
        backend.server.publishMedia("/audio/dr_farhat_latest/001-0001.mp3", clip)
        val context = ApplicationProvider.getApplicationContext<Application>()
        val service = Robolectric.buildService(AudioService::class.java).create().get()
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, AudioService::class.java), service.onBind(null))
        tapMenuRow(openWords())
        Screens.settleUntil { service.player?.mediaItemCount ?: 0 > 0 }

        val player = service.player!!
        assertEquals("${backend.server.url()}/audio/dr_farhat_latest/001-0001.mp3", player.getMediaItemAt(0).localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        val cache = GlobalContext.get().get<AudioDownloadManager>().getSimpleCache()
        assertTrue(Screens.settleUntil { cache.getCachedBytes(player.getMediaItemAt(0).localConfiguration!!.uri.toString(), 0, clip.size.toLong()) > 0 })
    }

    /** A translator without recitation (Dr Farhat's Hindi) answers the audio row with the app's notice. */
    @Test
    fun translatorWithoutAudioSaysSo() {
        GlobalContext.get().get<WordByWordRepository>().setWordByWordMode(WordByWord.FARHAT_HINDI)
        tapMenuRow(openWords())
        assertEquals("Audio is not available", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    /** The word menu's bookmark row opens the bookmark sheet, whose Save marks the word's ayat; tapped again, it removes it. */
    @Test
    fun bookmarkRowMarksAndUnmarksTheWordsAyat() {
        val screen = openWords()
        val sheet = tapMenuRow(screen, "Bookmark").childFragmentManager.fragments.filterIsInstance<AddBookmarkBottomSheet>().single()
        assertTrue(Screens.click(sheet.dialog!!.window!!.decorView, "Save"))
        Screens.settle()
        val repository = GlobalContext.get().get<QuranReadingRepository>()
        assertEquals(true, runBlocking { repository.observeBookmarks(listOf(1)).first() }[1]?.state)

        tapMenuRow(screen, "Bookmark")
        assertEquals(emptyMap<Int, Any>(), runBlocking { repository.observeBookmarks(listOf(1)).first() })
    }

    /** Word by word from the index, on Al-Fatihah. */
    private fun openWords(): WordByWordActivity {
        val context = ApplicationProvider.getApplicationContext<Application>()
        GlobalContext.get().get<AssetRepository>().copyBundledDb()
        val index = Robolectric.buildActivity(SurahAndParahActivity::class.java,
            Intent(context, SurahAndParahActivity::class.java).putExtra("COMING_SOURCE", QuranChapterListSource.WORD_BY_WORD_QURAN)).setup().get()
        assertTrue(Screens.clickShown(index, "Al-Fatihah"))
        return Robolectric.buildActivity(WordByWordActivity::class.java, Screens.next(index)).setup().get()
    }

    /** Taps the first ayat's words, then the row of the menu that opens that reads [row]. */
    private fun tapMenuRow(screen: WordByWordActivity, row: String = "Play"): WordByWordFragment {
        Screens.settleUntil { flowLayoutIn(screen.window.decorView) != null }
        flowLayoutIn(screen.window.decorView)!!.performClick()
        val fragment = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<WordByWordFragment>().single()
        Screens.settleUntil { fragment.mainMenuDialog?.isShowing == true }
        assertTrue(Screens.click(fragment.mainMenuDialog!!.window!!.decorView, row))
        Screens.settle(300)
        return fragment
    }

    private fun flowLayoutIn(view: View): FlowLayout? = view as? FlowLayout
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { flowLayoutIn(group.getChildAt(it)) } }
}
