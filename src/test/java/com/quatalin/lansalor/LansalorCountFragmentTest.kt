package com.quatalin.lansalor

import android.app.Application
import android.os.Looper
import android.os.Vibrator
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.glance.GlanceId
import androidx.glance.action.actionParametersOf
import androidx.test.core.app.ApplicationProvider
import app.widget.ui.LansalorWidgetKt.lansalorParamKey
import com.google.gson.Gson
import com.quatalin.BundledDataRule
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.models.LansalorModel
import com.quatalin.widget.LansalorViewDeepLink
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tasbeeh counter as the list opens it: tap a saved zikr, count on the ring, and come back to the list. */
@RunWith(RobolectricTestRunner::class)
class LansalorCountFragmentTest {

    @get:Rule val bundledData = BundledDataRule()

    /** Three taps on the counter count them; back on the list, the row shows the saved count of its target, and the reopened counter goes on from it. */
    @Test
    fun tapsAreCountedAndSavedToTheList() {
        val activity = openCounterActivity(LansalorModel(0, "My zikr", "سُبْحَانَ اللَّهِ", "Glory be to Allah", 33, true, 0, 0))
        // The goal picker scrolls to the saved goal.
        repeat(2) { Screens.frames(activity) }
        repeat(3) { tap(counterRing(activity)) }

        // The top bar's back arrow.
        clickNode(activity) { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
        assertTrue(Screens.settleUntil { Screens.texts(activity.window.decorView).contains("My lansalor") })
        assertTrue(Screens.click(activity.window.decorView, "My lansalor"))
        assertTrue(Screens.settleUntil { Screens.texts(activity.window.decorView).contains("Count: 3/33") })

        // Reopened, the count goes on from the saved one.
        assertTrue(Screens.click(activity.window.decorView, "My zikr"))
        assertTrue(Screens.settleUntil { Screens.texts(activity.window.decorView).contains("سُبْحَانَ اللَّهِ") })
        repeat(2) { Screens.frames(activity) }
        repeat(2) { tap(counterRing(activity)) }
        clickNode(activity) { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
        assertTrue(Screens.settleUntil { Screens.click(activity.window.decorView, "My lansalor") })
        assertTrue(Screens.settleUntil { Screens.texts(activity.window.decorView).contains("Count: 5/33") })
    }

    /** Only the tap that reaches the target completes the count, with the feedback the sound setting chose. */
    @Test
    fun reachingTheTargetCompletesTheCountWithItsFeedback() {
        val activity = openCounterActivity(LansalorModel(0, "My zikr", "سُبْحَانَ اللَّهِ", "Glory be to Allah", 7, true, 0, 5))
        val vibrator = shadowOf(activity.getSystemService(Vibrator::class.java))
        // The sound icon steps unmute → vibrate and gives a sample buzz.
        clickNode(activity) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Sound") == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertFalse(vibrator.isVibrating)

        tap(counterRing(activity))
        assertFalse(vibrator.isVibrating)
        tap(counterRing(activity))
        assertTrue(vibrator.isVibrating)
        assertEquals(80L, vibrator.milliseconds)
    }

    /** The counter widget's tap: its deep link opens the tasbeeh screen straight on the counter of the zikr it shows. */
    @Test
    fun widgetDeepLinkOpensTheCounter() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val zikr = LansalorModel(4, "My zikr", "سُبْحَانَ اللَّهِ", "Glory be to Allah", 7, true, 0, 2)
        runBlocking {
            LansalorViewDeepLink().onAction(app, object : GlanceId {}, actionParametersOf(lansalorParamKey to Gson().toJson(zikr)))
        }
        val activity = Screens.open(shadowOf(app).nextStartedActivity) as LansalorActivityNew
        assertTrue(Screens.settleUntil { activity.navController.currentDestination?.id == R.id.lansalorListFragment })
        assertTrue(Screens.settleUntil { Screens.texts(activity.window.decorView).contains(zikr.zikr) })
    }

    /** The counter opened for [zikr], on the tasbeeh screen's list destination. */
    private fun openCounterActivity(zikr: LansalorModel): LansalorActivityNew =
        openCounter(zikr).get().also { activity ->
            assertTrue(Screens.settleUntil { activity.navController.currentDestination?.id == R.id.lansalorListFragment })
        }

    private fun clickNode(activity: LansalorActivityNew, match: (SemanticsNode) -> Boolean) {
        tap(Screens.semantics(activity.window.decorView).first(match))
    }
}
