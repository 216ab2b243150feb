package com.quatalin.pronunciation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.repository.AssetRepository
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

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
