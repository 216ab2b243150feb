package com.quatalin.ui.activity.dallerex

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.Player
import com.quatalin.BackendRule
import com.quatalin.BundledDataRule
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.AudioDownloadManager
import com.quatalin.quran.AudioService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A qaida lesson's letter grid, as a push message or the system opens it by its class with the lesson's number. */
@RunWith(RobolectricTestRunner::class)
class DallerexActivityTest {

    @get:Rule(order = 0) val backend = BackendRule()
    @get:Rule(order = 1) val bundledData = BundledDataRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun lesson(): DallerexActivity {
        val service = Robolectric.buildService(AudioService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioService::class.java), service.onBind(null))
        return Screens.open(Intent(app, DallerexActivity::class.java).putExtra("sabaqNumber", "1").putExtra("sabaqName", "Lesson 1")) as DallerexActivity
    }

    /**
     * A tapped letter plays the lesson from there on: its clip and each after it are queued from the content host,
     * the player replaces the grid, the letter is marked, and its clip is fetched.
     */
    @Test
    fun tappedLetterPlaysTheLessonFromThere() {
        val clip = ByteArray(4096) { (it * 7).toByte() }
        backend.server.publishMedia("/files/dallerex/sabaq_1/jeem.mp3", clip)
        val screen = lesson()
        val texts = Screens.texts(screen.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Lesson 1", "alif", "ba", "ra")))

        assertTrue(Screens.click(screen.window.decorView, "jeem"))
        val player = screen.player!!
        val uris = (0 until player.mediaItemCount).map { player.getMediaItemAt(it).localConfiguration!!.uri.toString() }
        // jeem is the fifth of the 29 letters: it and the 24 after it
        assertEquals(25, uris.size)
        assertEquals(listOf("jeem", "haa", "ya").map { backend.server.url() + "/files/dallerex/sabaq_1/$it.mp3" }, listOf(uris[0], uris[1], uris[24]))
        assertTrue(player.playWhenReady)
        assertEquals(View.VISIBLE, screen.binding.playerView.visibility)
        assertEquals(View.GONE, screen.binding.contentLayout.visibility)
        assertTrue(screen.items[4].selected && screen.items.count { it.selected } == 1)
        // the clip plays at once, fetched from the content host
        assertTrue(Screens.settleUntil { player.playbackState != Player.STATE_IDLE })
        val cache = GlobalContext.get().get<AudioDownloadManager>().getSimpleCache()
        assertTrue(Screens.settleUntil { cache.getCachedBytes(uris[0], 0, clip.size.toLong()) > 0 })

        // the player's close button brings the grid back
        screen.binding.playerView.findViewById<View>(R.id.player_close)!!.performClick()
        assertEquals(View.VISIBLE, screen.binding.contentLayout.visibility)
    }

    /** The repeat count reads 1 to 5 and then 100; a clip queued then plays that many times; Repeat all, set before playing, loops the queue. */
    @Test
    fun repeatCountAndRepeatAll() {
        val screen = lesson()
        val more = app.getString(R.string.dallerex_repeat_count)
        repeat(4) { Screens.click(screen.window.decorView, more) }
        assertEquals("5", screen.binding.tvRepeatCount.text.toString())
        Screens.click(screen.window.decorView, more)
        assertEquals("100", screen.binding.tvRepeatCount.text.toString())

        // Repeat all, set before anything plays, is applied to the player once it is bound
        Screens.click(screen.window.decorView, app.getString(R.string.dallerex_repeat))
        // ra and the 19 letters after it, each 100 times
        Screens.click(screen.window.decorView, "ra")
        val player = screen.player!!
        Screens.settleUntil { player.currentTimeline.windowCount == 2000 }
        assertEquals(2000, player.currentTimeline.windowCount)
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
    }
}
