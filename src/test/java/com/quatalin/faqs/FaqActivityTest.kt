package com.quatalin.faqs

import com.quatalin.BackendRule
import com.quatalin.BundledDataRule
import com.quatalin.Screens
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The FAQ page. */
@RunWith(RobolectricTestRunner::class)
class FaqActivityTest {

    /** The FAQ videos are read from the content host: the backend replacement on this machine. */
    @get:Rule(order = 0) val backend = BackendRule()

    @get:Rule(order = 1) val bundledData = BundledDataRule()

    /** It shows its language tabs. */
    @Test
    fun showsLanguageTabs() {
        val activity = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
        Screens.settle(1_000)
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("Faq", "Urdu", "English", "Hindi")))
    }
}
