package com.quatalin.pronunciation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.garmelor.GarmelorImageFragment
import app.garmelor.GarmelorListFragment
import app.repository.AssetRepository
import com.quatalin.R
import com.quatalin.Screens
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Makharij as the More screen opens it. */
@RunWith(RobolectricTestRunner::class)
class MakharjizActivityTest {

    @Before
    fun start() {
        GlobalContext.get().get<AssetRepository>().copyBundledDb()
        // The system creates the manifest's providers at start; the pages' images load through Picasso's.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.quatalin.com.squareup.picasso")
    }

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** The first page lists the mouth parts that the later pages refer to. */
    @Test
    fun showsFirstPage() {
        val activity = Robolectric.buildActivity(MakharjizActivity::class.java).setup().get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.contains("Toolbar title makharijz"))
        assertTrue(shown.any { it.startsWith("12 لَھات") })
    }

    /** Swiped on: the second page lists the throat and tongue parts, the last page shows the seventeenth rule (ghunna). */
    @Test
    fun laterPagesShowTheirPartsAndRules() {
        val activity = Robolectric.buildActivity(MakharjizActivity::class.java).setup().get()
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

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
