package com.quatalin.ui.activity.shahdah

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

/** The shahadah page as the More menu opens it. */
@RunWith(RobolectricTestRunner::class)
class ShahadatActivityTest {

    @Before
    fun copyBundledDatabase() = GlobalContext.get().get<AssetRepository>().copyBundledDb()

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** It shows the testimony of faith. */
    @Test
    fun showsShahadah() {
        val activity = Robolectric.buildActivity(ShahadatActivity::class.java).setup().get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Shahadat", "أَشْهَدُ أَنْ لَا إِلَٰهَ إِلَّا ٱللَّٰهُ")))
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
