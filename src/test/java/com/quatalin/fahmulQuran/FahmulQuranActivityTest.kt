package com.quatalin.fahmulQuran

import androidx.recyclerview.widget.RecyclerView
import com.quatalin.BundledDataRule
import com.quatalin.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Understand-Quran lessons as the Quran tab opens them. */
@RunWith(RobolectricTestRunner::class)
class FahmulQuranActivityTest {

    @get:Rule val bundledData = BundledDataRule()

    /** The lesson list shows the lessons; tapping the first opens the detail screen on that lesson. */
    @Test
    fun lessonOpensItsDetail() {
        val activity = Robolectric.buildActivity(FahmulQuranActivity::class.java).setup().get()
        Screens.settle(1_000)
        val list = Screens.find(activity.window.decorView) { it is RecyclerView } as RecyclerView
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("Label 1", "Label 38")))
        val row = list.getChildAt(0)
        (Screens.find(row) { it.hasOnClickListeners() } ?: row).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FahmulQuranDetailActivity::class.java.name, next.component!!.className)
        assertEquals(0, next.getIntExtra("lesson", -1))
        val detail = Robolectric.buildActivity(FahmulQuranDetailActivity::class.java, next).setup().get()
        Screens.settle(1_000)
        assertTrue(Screens.texts(detail.window.decorView).contains("Lesson: 1"))
    }
}
