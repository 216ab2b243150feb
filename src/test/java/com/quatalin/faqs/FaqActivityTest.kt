package com.quatalin.faqs

import com.quatalin.BackendRule
import com.quatalin.BundledDataRule
import com.quatalin.Screens
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The FAQ page. */
@RunWith(RobolectricTestRunner::class)
class FaqActivityTest {

    /** The FAQ videos are read from the content host: the backend replacement on this machine. */
    @get:Rule(order = 0) val backend = BackendRule()

    @get:Rule(order = 1) val bundledData = BundledDataRule()

    /** It shows its language tabs, and the first tab lists the videos the content host publishes. */
    @Test
    fun showsLanguageTabsAndThePublishedVideos() {
        backend.server.publish("faqs.json", """{"video":[{"description_en":"How to read","description_in":"Padhna","description_ur":"پڑھنے کا طریقہ",""" +
            """"position":1,"thumnail_url":"https://app.example/t1.jpg","video_id":"abc"}]}""")
        // The system creates the manifest's providers at start; the thumbnails load through Picasso's.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.quatalin.com.squareup.picasso")
        val activity = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
        Screens.settle(1_000)
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("Faq", "Urdu", "English", "Hindi")))
        // the first tab's page lists the published video with its Urdu description
        assertTrue(Screens.settleUntil { Screens.frames(activity); "پڑھنے کا طریقہ" in Screens.texts(activity.window.decorView) })
    }
}
