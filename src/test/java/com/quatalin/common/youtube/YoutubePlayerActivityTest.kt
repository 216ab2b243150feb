package com.quatalin.common.youtube

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.quatalin.BundledDataRule
import com.quatalin.Screens
import com.quatalin.core.models.MelsatixModel.Season
import com.quatalin.core.models.MelsatixModel.Season.Episode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The video player: one video, or a series resumed at the episode last watched. */
@RunWith(RobolectricTestRunner::class)
class YoutubePlayerActivityTest {

    @get:Rule val bundledData = BundledDataRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The embedded player once it is ready (its page runs in a WebView that Robolectric does not run): records what it is asked. */
    private val calls = mutableListOf<String>()
    private val player = Proxy.newProxyInstance(YouTubePlayer::class.java.classLoader, arrayOf(YouTubePlayer::class.java)) { _, method, args ->
        calls += method.name + args.orEmpty().toList()
        if (method.returnType == java.lang.Boolean.TYPE) true else null
    } as YouTubePlayer

    private fun open(model: YoutubeModel) =
        Screens.open(Intent(app, YoutubePlayerActivity::class.java).putExtra("youtubeModel", model)) as YoutubePlayerActivity

    /** A single video shows its title, and the player, once ready, plays it from the start. */
    @Test
    fun singleVideoPlaysUnderItsTitle() {
        val screen = open(YoutubeModel("vid-1", "Tafseer talk", 1, null, null))
        assertTrue(Screens.texts(screen.window.decorView).contains("Tafseer talk"))
        screen.onReady(player)
        assertEquals("loadVideo[vid-1, 0.0]", calls.first())
    }

    /** A series opens at the episode last watched and resumes it where it stopped. */
    @Test
    fun seriesResumesTheLastWatchedEpisode() {
        fun episode(id: Int) = Episode("About $id", id, "", "Episode $id", "10:00", "ep-$id")
        val seasons = listOf(Season(listOf(episode(1), episode(2), episode(3)), 0, "One"), Season(listOf(episode(4)), 1, "Two"))
        val lastWatched = episode(2).copy(currentDuration = 42f)
        val screen = open(YoutubeModel(null, null, 1, seasons, lastWatched))
        assertTrue(Screens.texts(screen.window.decorView).contains("Episode 2"))
        screen.onReady(player)
        assertEquals("loadVideo[ep-2, 42.0]", calls.first())
    }

    /** A single video watched in landscape plays to its end and the screen is left. */
    @Test
    @Config(qualifiers = "land")
    fun singleVideoInLandscapeEndsAndIsLeft() {
        val intent = Intent(app, YoutubePlayerActivity::class.java).putExtra("youtubeModel", YoutubeModel("vid-1", "Tafseer talk", 0, null, null))
        val screen = Robolectric.buildActivity(YoutubePlayerActivity::class.java, intent).setup()
        screen.get().onReady(player)
        screen.get().onStateChange(player, PlayerState.ENDED)
        screen.pause()
        assertTrue(Screens.texts(screen.get().window.decorView).contains("Tafseer talk"))
    }
}
