package com.quatalin.ui.activity.dallerex

import com.quatalin.BundledDataRule
import com.quatalin.Screens
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Qaida as the More menu opens it. */
@RunWith(RobolectricTestRunner::class)
class DallerexSabaqActivityTest {

    @get:Rule val bundledData = BundledDataRule()

    /** The lesson grid lists the qaida lessons. */
    @Test
    fun showsLessons() {
        val activity = Robolectric.buildActivity(DallerexSabaqActivity::class.java).setup().get()
        Screens.settle(1_000)
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("Dallerex nooraniya", "Sabaq: 1", "Sabaq: 18")))
    }
}
