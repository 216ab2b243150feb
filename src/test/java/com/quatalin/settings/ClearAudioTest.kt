/*
 * Drives Settings → Clear audios against a real audio cache and download index, and checks that
 * the Quran row's removal reaches the stored download only when its alert is confirmed.
 * clearQuranAudio seeds one completed download through downloadedAyat, checks that its 4096 bytes
 * are cached, then walks from the settings list to the clear-audios page and opens the confirm
 * alert. Each test starts from that alert. The removal is done by QuranDownloadService, which the
 * test has to build and start itself from the intent the screen recorded, so a cancel is proven by
 * no such intent being started.
 */
package com.quatalin.settings

import android.Manifest
import android.app.Application
import android.net.Uri
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadProgress
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.WritableDownloadIndex
import com.google.android.exoplayer2.upstream.cache.ContentMetadataMutations
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.AudioDownloadManager
import com.quatalin.core.common.QuranDownloadService
import com.quatalin.core.common.enums.Action
import com.quatalin.settings.telnoLia.TelnoLiaFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Settings → Clear audios: downloaded audio of the kinds picked there is removed from the app's downloads. */
@RunWith(RobolectricTestRunner::class)
class ClearAudioTest {
    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** Surah 1's first ayat as the Quran audio download leaves it: its bytes in the audio cache, a completed download. */
    private fun downloadedAyat(downloads: AudioDownloadManager, url: String, bytes: ByteArray) {
        // The bytes are written as a finished download leaves them: a span is reserved for the
        // url, a cache file inside it is filled and committed with its length, and only then is
        // the reservation released.
        val cache = downloads.getSimpleCache()
        val hole = cache.startReadWrite(url, 0, bytes.size.toLong())!!
        val file = cache.startFile(url, 0, bytes.size.toLong()).apply { writeBytes(bytes) }
        cache.commitFile(file, bytes.size.toLong())
        cache.releaseHoleSpan(hole)
        cache.applyContentMetadataMutations(url, ContentMetadataMutations().also { ContentMetadataMutations.setContentLength(it, bytes.size.toLong()) })
        val now = System.currentTimeMillis()
        // The index entry reports all 4096 of 4096 bytes (100%) under STATE_COMPLETED, so it reads
        // as a finished download rather than one in progress.
        val progress = DownloadProgress().apply { bytesDownloaded = bytes.size.toLong(); percentDownloaded = 100f }
        (downloads.getDownloadManager().downloadIndex as WritableDownloadIndex).putDownload(
            Download(DownloadRequest.Builder(url, Uri.parse(url)).build(), Download.STATE_COMPLETED, now, now,
                bytes.size.toLong(), Download.STOP_REASON_NONE, Download.FAILURE_REASON_NONE, progress)
        )
    }

    private val app get() = androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>()
    /**
     * Serves both as the cache key and, through DownloadRequest.Builder, as the download id, so
     * one string finds the bytes with getCachedBytes and the index entry with getDownload.
     */
    private val url = "http://localhost/files/arabic/bilal/001_001.mp3"

    /** Surah 1's first ayat downloaded, then Settings → Clear audios with the Quran row picked and Clear audios tapped: the alert it opens. */
    private fun clearQuranAudio(): Pair<SettingsActivity, android.app.Dialog> {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "com.quatalin.com.squareup.picasso")
        val intent = Screens.fromDrawer(Screens.dashboard(), Action.SETTINGS)
        val screen = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get().also { Screens.settle(500) }
        val downloads = GlobalContext.get().get<AudioDownloadManager>()
        downloadedAyat(downloads, url, ByteArray(4096) { (it * 7).toByte() })
        assertEquals(4096L, downloads.getSimpleCache().getCachedBytes(url, 0, 4096))

        // Re-reads the shown page on each call because clicking the row replaces the settings list
        // with the clear-audios page inside the same navigation host.
        fun page() = screen.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0]
        val row = (page() as PreferenceFragmentCompat).findPreference<Preference>(screen.getString(R.string.settings_nav_preference))!!
        assertEquals(screen.getString(R.string.clear_audios), row.title)
        row.performClick()
        Screens.settle(500)
        assertTrue(page() is TelnoLiaFragment)
        Screens.frames(screen)

        // Each click looks up a view by its visible text; the Quran row is picked before Clear
        // audios is tapped, so the alert that opens concerns Quran audio.
        assertTrue(Screens.click(screen.window.decorView, screen.getString(R.string.quran)))
        Screens.frames(screen)
        assertTrue(Screens.click(screen.window.decorView, screen.getString(R.string.clear_audios)))
        Screens.frames(screen)
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(Screens.texts(alert.window!!.decorView).toString(),
            screen.getString(R.string.are_you_sure_to_deleting_the_audio_files) in Screens.texts(alert.window!!.decorView))
        return screen to alert
    }

    /** The alert opened by mistake: its Cancel closes it, and the downloaded audio stays. */
    @Test
    fun cancellingTheAlertKeepsTheDownloadedAudio() {
        val (screen, alert) = clearQuranAudio()
        assertTrue(Screens.click(alert.window!!.decorView, screen.getString(R.string.cancel)))
        Screens.frames(screen)
        assertFalse(alert.isShowing)
        // Drains every service intent started so far; none may target QuranDownloadService, since
        // that service is where the removal would happen.
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.none { it.component?.className == QuranDownloadService::class.java.name })
        assertEquals(4096L, GlobalContext.get().get<AudioDownloadManager>().getSimpleCache().getCachedBytes(url, 0, 4096))
    }

    @Test
    fun clearingQuranAudioRemovesTheDownloadedSurah() {
        // the alert's OK
        val (screen, alert) = clearQuranAudio()
        val downloads = GlobalContext.get().get<AudioDownloadManager>()
        assertTrue(Screens.click(alert.window!!.decorView, screen.getString(R.string.ok)))
        Screens.frames(screen)

        // the removal goes to the download service, which takes the ayat's bytes out of the cache
        val removal = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == QuranDownloadService::class.java.name }
        // Robolectric records started services without running them, so the service is built with
        // that same intent, created and given one start command (flags 0, start id 1).
        Robolectric.buildService(QuranDownloadService::class.java, removal).create().startCommand(0, 1)
        // Removal finishes asynchronously: settleUntil waits first for the cache to hold 0 bytes
        // for the url, then for the index to have no entry for it.
        assertTrue(Screens.settleUntil { downloads.getSimpleCache().getCachedBytes(url, 0, 4096) == 0L })
        assertTrue(Screens.settleUntil { downloads.getDownloadManager().downloadIndex.getDownload(url) == null })
        assertFalse(alert.isShowing)
        // A successful clear shows no toast; the generic_error toast below appears only once there
        // is nothing left to clear.
        assertNull(ShadowToast.getLatestToast())

        // nothing left to clear: a second try says so, and its alert closes
        assertTrue(Screens.click(screen.window.decorView, screen.getString(R.string.clear_audios)))
        Screens.frames(screen)
        val again = ShadowDialog.getLatestDialog()
        assertTrue(Screens.click(again.window!!.decorView, screen.getString(R.string.ok)))
        Screens.frames(screen)
        assertEquals(screen.getString(R.string.generic_error), ShadowToast.getTextOfLatestToast())
        assertFalse(again.isShowing)
    }
}
