package com.example.reelsapplication

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.quatalin.Screens
import com.quatalin.core.models.HeaderStory
import com.quatalin.core.models.Media
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A header story's reel, as the dashboard's story tap (ShowStoriesScreen) opens it with the story under "data". */
@RunWith(RobolectricTestRunner::class)
class ReelActivityTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** One bar per item; the image shows for 30 s, then the video plays. */
    @Test
    fun imageThenVideo() {
        // The system creates the manifest's providers at start; the images load through Picasso's.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.quatalin.com.squareup.picasso")
        val story = HeaderStory("s1", "story", primaryImageUrl = "https://app.example/p.jpg",
            media = listOf(Media("image", "https://app.example/1.jpg"), Media("video", "https://app.example/2.mp4")))
        val reel = Screens.open(Intent(ApplicationProvider.getApplicationContext(), ReelActivity::class.java).putExtra("data", story)) as ReelActivity
        assertEquals(2, reel.progressContainer.childCount)
        assertEquals(View.VISIBLE, reel.imageView.visibility)
        assertEquals(View.GONE, reel.playerView.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(View.VISIBLE, reel.playerView.visibility)
        assertEquals("https://app.example/2.mp4", reel.playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    /** Each image shows its full 30 s: the next one is not reached early, however many came before. */
    @Test
    fun eachImageShowsItsFullTime() {
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.quatalin.com.squareup.picasso")
        val story = HeaderStory("s2", "story", primaryImageUrl = "https://app.example/p.jpg",
            media = listOf(Media("image", "https://app.example/1.jpg"), Media("image", "https://app.example/2.jpg"),
                Media("image", "https://app.example/3.jpg")))
        val reel = Screens.open(Intent(ApplicationProvider.getApplicationContext(), ReelActivity::class.java).putExtra("data", story)) as ReelActivity

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(1, reel.segmentedVideoPlayer.currentIndex)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertEquals(1, reel.segmentedVideoPlayer.currentIndex)
    }
}
