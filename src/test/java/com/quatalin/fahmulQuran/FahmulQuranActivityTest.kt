package com.quatalin.fahmulQuran

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.repository.AssetRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Understand-Quran lessons as the Quran tab opens them. */
@RunWith(RobolectricTestRunner::class)
class FahmulQuranActivityTest {

    @Before
    fun copyBundledDatabase() = GlobalContext.get().get<AssetRepository>().copyBundledDb()

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** The lesson list shows the lessons; tapping the first opens the detail screen on that lesson. */
    @Test
    fun lessonOpensItsDetail() {
        val activity = Robolectric.buildActivity(FahmulQuranActivity::class.java).setup().get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        val list = find(activity.window.decorView) { it is RecyclerView } as RecyclerView
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Label 1", "Label 38")))
        val row = list.getChildAt(0)
        (find(row) { it.hasOnClickListeners() } ?: row).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FahmulQuranDetailActivity::class.java.name, next.component!!.className)
        assertEquals(0, next.getIntExtra("lesson", -1))
        val detail = Robolectric.buildActivity(FahmulQuranDetailActivity::class.java, next).setup().get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertTrue(texts(detail.window.decorView).contains("Lesson: 1"))
    }

    private fun find(view: View, test: (View) -> Boolean): View? =
        if (test(view)) view else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
