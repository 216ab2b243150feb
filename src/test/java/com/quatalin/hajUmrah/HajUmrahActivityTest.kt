package com.quatalin.hajUmrah

import android.view.View
import com.quatalin.BundledDataRule
import com.quatalin.R
import com.quatalin.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Haj and Umrah steps. */
@RunWith(RobolectricTestRunner::class)
class HajUmrahActivityTest {

    @get:Rule val bundledData = BundledDataRule()

    /** The pager shows its Urdu and English tabs, and a tab's rukn, each opening its page. */
    @Test
    fun showsTabsAndTheirRukn() {
        val activity = Robolectric.buildActivity(HajUmrahActivity::class.java).setup().get()
        Screens.settle(1_000)
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("Urdu", "English")))
        // the first page lists the Umrah rukn (no source is Umrah), in Urdu; a rukn opens its page
        Screens.frames(activity)
        val page = activity.findViewById<View>(R.id.certificates_view_pager)
        assertTrue(Screens.texts(page).toString(), Screens.texts(page).containsAll(listOf("احرام", "طواف", "سعی", "حلق")))
        assertTrue(Screens.click(page, "طواف"))
        assertEquals(activity.resources.getStringArray(R.array.url_umrah_urdu)[1], shadowOf(activity).nextStartedActivity.dataString)
    }
}
