package com.quatalin.ui.activity

import com.quatalin.BundledDataRule
import com.quatalin.Screens
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Understand-Quran lessons as the Quran tab opens them. */
@RunWith(RobolectricTestRunner::class)
class UnderstandQuranActivityTest {

    @get:Rule val bundledData = BundledDataRule()

    /** The lesson list shows the lessons and the test row. */
    @Test
    fun showsLessons() {
        val activity = Robolectric.buildActivity(UnderstandQuranActivity::class.java).setup().get()
        Screens.settle(1_000)
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("سبق 1a", "سبق 1b", "ٹیسٹ")))
    }
}
