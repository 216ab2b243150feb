package com.quatalin.ui.activity.dallerex

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.github.barteksc.pdfviewer.PDFView
import com.quatalin.BackendRule
import com.quatalin.BundledDataRule
import com.quatalin.core.AudioDownloadManager
import org.koin.core.context.GlobalContext
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.quran.AudioService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The qaida PDF as the lesson grid opens it. */
@RunWith(RobolectricTestRunner::class)
class DallerexPdfActivityTest {

    @get:Rule(order = 0) val backend = BackendRule()
    @get:Rule(order = 1) val bundledData = BundledDataRule()

    /** A lesson tapped in the grid opens the qaida PDF on that lesson's first page. */
    @Test
    fun lessonOpensThePdfOnItsPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the More menu's Urdu qaida entry
        val grid = Screens.open(Intent(app, DallerexSabaqActivity::class.java).putExtra("isDallerexEnglish", false))
        assertTrue(Screens.click(grid.window.decorView, app.getString(R.string.sabaq, "4")))
        val pdf = Screens.open(Screens.next(grid)!!)
        assertEquals(DallerexPdfActivity::class.java, pdf.javaClass)
        assertTrue(Screens.texts(pdf.window.decorView).contains(app.getString(R.string.dallerex)))
        // lesson 4 begins on the PDF's fifth page (zero-based 4)
        assertEquals(4, pdf.findViewById<PDFView>(R.id.pdf_view).currentPage)
    }

    /** Play on a page past the last lesson's audio (page 28) tells that no audio is there. */
    @Test
    fun playPastTheLastLessonSaysNoAudio() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val grid = Screens.open(Intent(app, DallerexSabaqActivity::class.java).putExtra("isDallerexEnglish", false))
        assertTrue(Screens.click(grid.window.decorView, app.getString(R.string.sabaq, "18")))
        val pdf = Screens.open(Screens.next(grid)!!)
        // lesson 18 opens on page 28; the reader swipes on to page 29
        pdf.findViewById<PDFView>(R.id.pdf_view).jumpTo(28)
        shadowOf(pdf).clickMenuItem(R.id.action_play)
        Screens.settle(300)
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.audio_not_available)))
    }

    /**
     * Play on lesson 17's page (27) queues the clips of pages 27 and 28 on the bound AudioService; the player bar's
     * play button starts them, fetched from the content host.
     */
    @Test
    fun playQueuesTheClipsFromThePageOn() {
        val clip = ByteArray(4096) { (it * 3).toByte() }
        backend.server.publishMedia("/files/pdf_dallerex_audio/27.mp3", clip)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val service = Robolectric.buildService(AudioService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioService::class.java), service.onBind(null))
        val grid = Screens.open(Intent(app, DallerexSabaqActivity::class.java).putExtra("isDallerexEnglish", false))
        assertTrue(Screens.click(grid.window.decorView, app.getString(R.string.sabaq, "17")))
        val pdf = Screens.open(Screens.next(grid)!!)
        shadowOf(pdf).clickMenuItem(R.id.action_play)
        Screens.settle(300)

        val player = service.player!!
        val uris = (0 until player.mediaItemCount).map { player.getMediaItemAt(it).localConfiguration!!.uri.toString() }
        assertEquals(listOf(27, 28).map { backend.server.url() + "/files/pdf_dallerex_audio/$it.mp3" }, uris)
        assertTrue(player.playWhenReady)
        val controls = pdf.findViewById<android.view.View>(R.id.player_control_view)
        assertEquals(android.view.View.VISIBLE, controls.visibility)
        controls.findViewById<android.view.View>(com.google.android.exoplayer2.ui.R.id.exo_play).performClick()
        val cache = GlobalContext.get().get<AudioDownloadManager>().getSimpleCache()
        assertTrue(Screens.settleUntil { cache.getCachedBytes(uris[0], 0, clip.size.toLong()) > 0 })
    }
}
