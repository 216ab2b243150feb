package com.quatalin.pronunciation

import androidx.viewpager.widget.ViewPager
import app.garmelor.GarmelorImageFragment
import app.garmelor.GarmelorListFragment
import com.quatalin.R
import com.quatalin.Screens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Makharij as the More screen opens it. */
@RunWith(RobolectricTestRunner::class)
class MakharjizActivityTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** The first page lists the mouth parts that the later pages refer to. */
    @Test
    fun showsFirstPage() {
        val activity = openMakharij()
        val shown = Screens.texts(activity.window.decorView)
        assertTrue(shown.contains("Makharij"))
        assertTrue(shown.any { it.startsWith("12 لَھات") })
    }

    /** Swiped on: the second page lists the throat and tongue parts, the last page shows the seventeenth rule (ghunna). */
    @Test
    fun laterPagesShowTheirPartsAndRules() {
        val activity = openMakharij()
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        pager.currentItem = 1
        Screens.settle(500)
        val second = activity.supportFragmentManager.fragments.filterIsInstance<GarmelorListFragment>().single { it.position2 == 1 }
        second.recyclerView.measure(0, 0); second.recyclerView.layout(0, 0, 1080, 20_000)
        assertTrue(Screens.texts(second.recyclerView).first().startsWith("9 اَقْصٰی حَاق"))

        pager.currentItem = 18
        Screens.settle(500)
        val last = activity.supportFragmentManager.fragments.filterIsInstance<GarmelorImageFragment>().single { it.imageId == "a_019.jpg" }
        assertTrue(Screens.texts(last.requireView()).single().startsWith("(17)غُنّہ"))
    }
}
