/*
 * Builds the about screen through its whole lifecycle with the bundled data in place, lets it
 * settle for a second, then checks that the title and contact address are among the window's
 * texts.
 */
package com.quatalin.aboutus

import com.quatalin.BundledDataRule
import com.quatalin.Screens
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The about page. */
@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {

    @get:Rule val bundledData = BundledDataRule()

    /** It shows its title and contact address. */
    @Test
    fun showsContact() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        Screens.settle(1_000)
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("About us", "Contact@support.example")))
    }
}
