package com.quatalin.fahmulQuran

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.repository.AssetRepository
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

/** The understand-Quran quiz. */
@RunWith(RobolectricTestRunner::class)
class FahmulQuranTestActivityTest {

    @Before
    fun copyBundledDatabase() = GlobalContext.get().get<AssetRepository>().copyBundledDb()

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** A quiz question shows with its progress out of the test's questions. */
    @Test
    fun showsQuestion() {
        val activity = Robolectric.buildActivity(FahmulQuranTestActivity::class.java).setup().get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Label faith test", "1 / 5")))
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
