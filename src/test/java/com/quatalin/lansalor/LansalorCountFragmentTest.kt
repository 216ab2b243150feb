package com.quatalin.lansalor

import android.app.Application
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.glance.GlanceId
import androidx.glance.action.actionParametersOf
import androidx.test.core.app.ApplicationProvider
import app.repository.AssetRepository
import app.repository.LansalorRepository
import app.widget.ui.LansalorWidgetKt.lansalorParamKey
import com.google.gson.Gson
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.models.LansalorModel
import com.quatalin.widget.LansalorViewDeepLink
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tasbeeh counter as the list opens it: tap a saved zikr, count on the ring, and come back to the list. */
@RunWith(RobolectricTestRunner::class)
class LansalorCountFragmentTest {

    @Before
    fun copyBundledDatabase() = GlobalContext.get().get<AssetRepository>().copyBundledDb()

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** Three taps on the counter count them; back on the list, the row shows the saved count of its target. */
    @Test
    fun tapsAreCountedAndSavedToTheList() {
        val activity = openCounter(LansalorModel(0, "My zikr", "سُبْحَانَ اللَّهِ", "Glory be to Allah", 7, true, 0, 0))
        repeat(3) { tap(counterRing(activity)) }

        // The top bar's back arrow.
        clickNode(activity) { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
        assertTrue(Screens.settleUntil { Screens.texts(activity.window.decorView).contains("My lansalor") })
        assertTrue(Screens.click(activity.window.decorView, "My lansalor"))
        assertTrue(Screens.settleUntil { Screens.texts(activity.window.decorView).contains("Count: 3/7") })
    }

    /** Only the tap that reaches the target completes the count, with the feedback the sound setting chose. */
    @Test
    fun reachingTheTargetCompletesTheCountWithItsFeedback() {
        val activity = openCounter(LansalorModel(0, "My zikr", "سُبْحَانَ اللَّهِ", "Glory be to Allah", 7, true, 0, 5))
        val vibrator = shadowOf(activity.getSystemService(Vibrator::class.java))
        // The sound icon steps unmute → vibrate and gives a sample buzz.
        clickNode(activity) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Desc sound icon") == true }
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

    /** Saves [zikr], opens the tasbeeh screen's my-zikr page and taps the zikr: the counter opens for it. */
    private fun openCounter(zikr: LansalorModel): LansalorActivityNew {
        runBlocking { GlobalContext.get().get<LansalorRepository>().saveLansalor(zikr) }
        val activity = Robolectric.buildActivity(LansalorActivityNew::class.java).setup().get()
        Screens.settle(2000)
        assertTrue(Screens.click(activity.window.decorView, "My lansalor"))
        assertTrue(Screens.settleUntil { Screens.texts(activity.window.decorView).contains(zikr.zikrTitle) })
        assertTrue(Screens.click(activity.window.decorView, zikr.zikrTitle))
        assertTrue(Screens.settleUntil { activity.navController.currentDestination?.id == R.id.lansalorListFragment })
        assertTrue(Screens.settleUntil { Screens.texts(activity.window.decorView).contains(zikr.zikr) })
        return activity
    }

    private fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        Screens.settle(200)
    }

    /** The ring: the clickable node with no description and nothing inside (the count is drawn on it). */
    private fun counterRing(activity: LansalorActivityNew): SemanticsNode =
        nodes(activity.window.decorView).single {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.config.getOrNull(SemanticsProperties.ContentDescription) == null && it.children.isEmpty()
        }

    private fun clickNode(activity: LansalorActivityNew, match: (SemanticsNode) -> Boolean) {
        tap(nodes(activity.window.decorView).first(match))
    }

    private fun nodes(view: View): List<SemanticsNode> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is RootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
