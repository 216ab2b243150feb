package com.quatalin.faqs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.repository.AssetRepository
import com.quatalin.BackendRule
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The FAQ page. */
@RunWith(RobolectricTestRunner::class)
class FaqActivityTest {

    /** The FAQ videos are read from the content host: the backend replacement on this machine. */
    @get:Rule val backend = BackendRule()

    @Before
    fun copyBundledDatabase() {
        GlobalContext.get().get<AssetRepository>().copyBundledDb()
    }

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** It shows its language tabs. */
    @Test
    fun showsLanguageTabs() {
        val activity = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Faq", "Urdu", "English", "Hindi")))
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
