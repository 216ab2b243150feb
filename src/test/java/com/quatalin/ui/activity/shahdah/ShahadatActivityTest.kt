package com.quatalin.ui.activity.shahdah

import com.quatalin.BundledDataRule
import com.quatalin.Screens
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The shahadah page as the More menu opens it. */
@RunWith(RobolectricTestRunner::class)
class ShahadatActivityTest {

    @get:Rule val bundledData = BundledDataRule()

    /** It shows the testimony of faith. */
    @Test
    fun showsShahadah() {
        val activity = Robolectric.buildActivity(ShahadatActivity::class.java).setup().get()
        Screens.settle(1_000)
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("Shahadat", "أَشْهَدُ أَنْ لَا إِلَٰهَ إِلَّا ٱللَّٰهُ")))
    }
}
