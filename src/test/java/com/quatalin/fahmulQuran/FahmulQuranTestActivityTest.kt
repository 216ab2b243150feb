package com.quatalin.fahmulQuran

import com.quatalin.BundledDataRule
import com.quatalin.Screens
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The understand-Quran quiz. */
@RunWith(RobolectricTestRunner::class)
class FahmulQuranTestActivityTest {

    @get:Rule val bundledData = BundledDataRule()

    /** A quiz question shows with its progress out of the test's questions. */
    @Test
    fun showsQuestion() {
        val activity = Robolectric.buildActivity(FahmulQuranTestActivity::class.java).setup().get()
        Screens.settle(1_000)
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("Test", "1 / 5")))
    }
}
