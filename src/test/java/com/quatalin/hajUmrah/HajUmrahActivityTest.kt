package com.quatalin.hajUmrah

import com.quatalin.BundledDataRule
import com.quatalin.Screens
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Haj and Umrah steps. */
@RunWith(RobolectricTestRunner::class)
class HajUmrahActivityTest {

    @get:Rule val bundledData = BundledDataRule()

    /** The pager shows its Haj and Umrah tabs. */
    @Test
    fun showsTabs() {
        val activity = Robolectric.buildActivity(HajUmrahActivity::class.java).setup().get()
        Screens.settle(1_000)
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("Haj type hajj", "Haj type umrah")))
    }
}
