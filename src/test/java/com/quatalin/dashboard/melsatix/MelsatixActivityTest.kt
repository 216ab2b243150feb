package com.quatalin.dashboard.melsatix

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.quatalin.Screens
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The video series, as the Quran tools' tile opens it, with its seasons published on the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class MelsatixActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start(0)
        System.setProperty("quatalin.backend", server.url())
    }

    @After
    fun stop() {
        com.quatalin.forgetApp()
        System.clearProperty("quatalin.backend")
        server.stop()
    }

    /** The season's episodes are listed; an episode opens its video. */
    @Test
    fun episodeOpensItsVideo() {
        server.publish("seraat.json", """{"seasons":[{"seasonId":1,"season":"Season One","episodes":[""" +
            """{"description":"d1","episodeId":1,"thumnailUrl":"https://app.example/t1.jpg","title":"Episode A","videoDuration":"10:00","youtubeVideoId":"abc"},""" +
            """{"description":"d2","episodeId":2,"thumnailUrl":"https://app.example/t2.jpg","title":"Episode B","videoDuration":"12:00","youtubeVideoId":"def"}]}]}""")
        // The system creates the manifest's providers at start; the thumbnails load through Picasso's.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.quatalin.com.squareup.picasso")
        val activity = Screens.open(Intent(ApplicationProvider.getApplicationContext(), MelsatixActivity::class.java))
        Screens.settle(2000)
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("Season One", "Episode A", "Episode B", "12:00")))

        assertTrue(Screens.click(activity.window.decorView, "Episode B"))
        val video = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, video.action)
        assertTrue(video.dataString!!.endsWith("watch?v=def"))
    }
}
