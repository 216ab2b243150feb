/*
 * Drives MelsatixActivity against season data published on the test backend as "seraat.json", then
 * checks the texts the screen shows and the intent a tap starts. Both tests publish their JSON and
 * register Picasso's provider before the activity opens. They then wait a fixed two seconds before
 * reading the views. The second test also stores a last-watched episode in shared preferences
 * before the screen opens, and forgetApp runs after every test.
 */
package com.quatalin.dashboard.melsatix

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.quatalin.BackendRule
import com.quatalin.Screens
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The video series, as the Quran tools' tile opens it, with its seasons published on the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class MelsatixActivityTest {
    /**
     * The rule's server is what publish writes to, and in both tests publish comes before the
     * activity is opened.
     */
    @get:Rule val backend = BackendRule()

    @After
    fun stop() = com.quatalin.forgetApp()

    /** The season's episodes are listed; an episode opens its video. */
    @Test
    fun episodeOpensItsVideo() {
        // One season (seasonId 1) with two episodes; the texts asserted later ("Episode B",
        // "12:00") and the video id "def" are taken from these fields.
        backend.server.publish("seraat.json", """{"seasons":[{"seasonId":1,"season":"Season One","episodes":[""" +
            """{"description":"d1","episodeId":1,"thumnailUrl":"https://app.example/t1.jpg","title":"Episode A","videoDuration":"10:00","youtubeVideoId":"abc"},""" +
            """{"description":"d2","episodeId":2,"thumnailUrl":"https://app.example/t2.jpg","title":"Episode B","videoDuration":"12:00","youtubeVideoId":"def"}]}]}""")
        // The system creates the manifest's providers at start; the thumbnails load through Picasso's.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.quatalin.com.squareup.picasso")
        val activity = Screens.open(Intent(ApplicationProvider.getApplicationContext(), MelsatixActivity::class.java))
        Screens.settle(2000)
        // "12:00" is Episode B's videoDuration, so a row's duration must be shown as well as its
        // title.
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("Season One", "Episode A", "Episode B", "12:00")))

        // The assertion fails unless a view showing "Episode B" was found and clicked.
        assertTrue(Screens.click(activity.window.decorView, "Episode B"))
        // Robolectric records the intent the activity started; it is null if nothing started, and
        // the next lines would then throw.
        val video = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, video.action)
        // "def" belongs to Episode B, not Episode A ("abc"), so this proves the tapped row's own
        // video was opened.
        assertTrue(video.dataString!!.endsWith("watch?v=def"))
    }

    /** A last-watched episode saved from a season that is no longer published leaves the first season shown. */
    @Test
    fun savedSeasonNoLongerListedShowsTheFirst() {
        backend.server.publish("seraat.json", """{"seasons":[{"seasonId":1,"season":"Season One","episodes":[""" +
            """{"description":"d1","episodeId":1,"thumnailUrl":"https://app.example/t1.jpg","title":"Episode A","videoDuration":"10:00","youtubeVideoId":"abc"}]}]}""")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The saved episode has seasonId 2, while only seasonId 1 is published; commit writes
        // synchronously, so the value is stored before the activity starts.
        app.getSharedPreferences(app.packageName, 0).edit().putString("MELSATIX_MODEL", """{"seasonId":2,"description":"d9",""" +
            """"episodeId":9,"thumnailUrl":"https://app.example/t9.jpg","title":"Episode Z","videoDuration":"9:00","youtubeVideoId":"xyz"}""").commit()
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.quatalin.com.squareup.picasso")
        val activity = Screens.open(Intent(app, MelsatixActivity::class.java))
        Screens.settle(2000)
        // The first published season and its episode still show, rather than an empty screen for
        // the missing season 2.
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("Season One", "Episode A")))
    }
}
