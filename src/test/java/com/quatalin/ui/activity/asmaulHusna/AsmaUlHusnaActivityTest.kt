package com.quatalin.ui.activity.asmaulHusna

import com.quatalin.BundledDataRule
import com.quatalin.Screens
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The 99 names as the More menu opens them. */
@RunWith(RobolectricTestRunner::class)
class AsmaUlHusnaActivityTest {

    @get:Rule val bundledData = BundledDataRule()

    /** The list shows each name with its meanings. */
    @Test
    fun showsNames() {
        val activity = Robolectric.buildActivity(AsmaUlHusnaActivity::class.java).setup().get()
        Screens.settle(1_000)
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("Asma ul husna", "Ar-Rahman", "The Most Gracious")))
    }
}
