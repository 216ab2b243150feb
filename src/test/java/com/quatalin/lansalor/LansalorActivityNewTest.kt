package com.quatalin.lansalor

import android.os.Looper
import com.quatalin.BundledDataRule
import com.quatalin.Screens
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Tasbeeh as the dashboard's More menu opens it: LansalorActivityNew with no extras. */
@RunWith(RobolectricTestRunner::class)
class LansalorActivityNewTest {

    @get:Rule val bundledData = BundledDataRule()

    /** The tasbeeh screen composes its title bar and the popular / my zikr tabs. */
    @Test
    fun showsTitleAndTabs() {
        val activity = Robolectric.buildActivity(LansalorActivityNew::class.java).setup().get()
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(50) }
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("Lansalor", "Popular lansalor", "My lansalor")))
    }
}
