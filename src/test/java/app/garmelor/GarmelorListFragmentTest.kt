package app.garmelor

import androidx.viewpager.widget.ViewPager
import app.audio.download.AudioDownloadLauncher
import com.quatalin.BackendRule
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.common.Utilities
import com.quatalin.mediaPlayer.MediaPlayerService
import com.quatalin.pronunciation.openMakharij
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Makharij's list pages: a tapped row downloads its page's intro audio and plays it, and a later tap plays the saved file. */
@RunWith(RobolectricTestRunner::class)
class GarmelorListFragmentTest {
    @get:Rule val backend = BackendRule()

    @After
    fun stopApp() = com.quatalin.forgetApp()

    @Test
    fun tappedRowDownloadsItsAudioThenPlaysIt() {
        val activity = openMakharij()
        val rows = activity.supportFragmentManager.fragments.filterIsInstance<GarmelorListFragment>().first().recyclerView
        rows.measure(0, 0); rows.layout(0, 0, 1080, 20_000)
        val clip = byteArrayOf(5, 3, 1)
        // The first row's audio: the content host's "0.mp3", saved as garmelor_intro_1_audio/0.
        backend.server.publishMedia("/content/0.mp3", clip)
        val saved = File(activity.filesDir, "garmelor_intro_1_audio/0")

        shadowOf(activity.application).clearStartedServices()
        rows.getChildAt(0).performClick()
        assertTrue(Screens.settleUntil { saved.exists() && saved.length() == clip.size.toLong() })
        assertArrayEquals(clip, saved.readBytes())
        // Once saved, it plays.
        assertTrue(Screens.settleUntil { shadowOf(activity.application).peekNextStartedService()?.action == "ACTION_PLAY_SINGLE" })
        assertEquals(saved.path, MediaPlayerService.dataSource)

        shadowOf(activity.application).clearStartedServices()
        rows.getChildAt(0).performClick()
        assertEquals("ACTION_PLAY_SINGLE", shadowOf(activity.application).nextStartedService?.action)
        assertEquals(saved.path, MediaPlayerService.dataSource)

        // The second list page's rows take the second intro's clips.
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        Screens.settle(500)
        val second = activity.supportFragmentManager.fragments.filterIsInstance<GarmelorListFragment>().single { it.position2 == 1 }.recyclerView
        second.measure(0, 0); second.layout(0, 0, 1080, 20_000)
        second.getChildAt(0).performClick()
        assertTrue(Screens.settleUntil { File(activity.filesDir, "garmelor_intro_2_audio/0").length() == clip.size.toLong() })
    }

    /** The launcher also fetches one verse's recitation, keyed "surat_ayat", from the reciter's folder on the content host. */
    @Test
    fun verseRecitationDownloadsFromItsReciterFolder() {
        val activity = openMakharij()
        val clip = byteArrayOf(2, 5, 5)
        backend.server.publishMedia("/content/mishary-alafasy/002_255.mp3", clip)
        AudioDownloadLauncher(activity, Utilities.DownloadingTypes.ARABIC, "2_255", false)
        assertTrue(Screens.settleUntil { File(activity.filesDir, "arabic/mishary-alafasy/arabic_2_255").length() == clip.size.toLong() })
    }
}
