package com.quatalin

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.data.OneTimeValue
import com.quatalin.core.common.enums.Action
import com.quatalin.core.models.ItemModel
import com.quatalin.dashboard.DashboardActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.time.Duration

/**
 * Test helpers that reach screens as the program does: the launcher's first run (privacy notice, Continue,
 * onboarding), then the dashboard on the next start, and the screens its side menu opens.
 */
object Screens {
    /** First run, then a later start: the launcher opens the dashboard. */
    fun dashboard(): DashboardActivity {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launcher = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        click(launcher.window.decorView, "Continue")
        start(next(launcher)!!)
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as DashboardActivity
    }

    /** Posts a side-menu item as the drawer does and returns the intent of the screen it starts. */
    fun fromDrawer(dashboard: DashboardActivity, action: Action, name: Int? = null): Intent {
        dashboard.viewModel.sideMenuAction.value =
            OneTimeValue(ItemModel(name = name, iconId = 0, action = action, position = 0, isNew = false))
        return next(dashboard)!!
    }

    /** Creates, starts and resumes the activity the intent names, and lets its work settle. */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    /** Starts the activity the intent names, then each activity it starts on its own, until one stays. */
    fun start(first: Intent): Activity {
        var activity = open(first)
        repeat(5) { activity = open(next(activity) ?: return activity) }
        return activity
    }

    /** Idles the main looper while background work (database, network on localhost) finishes. */
    fun settle(millis: Long = 1_500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Idles the main looper until [done] holds or [millis] pass (background work is slower on a loaded machine). */
    fun settleUntil(millis: Long = 20_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return done()
    }

    /** The activity that [activity] starts, waiting up to ten seconds for background decisions. */
    fun next(activity: Activity): Intent? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            if (activity.isFinishing && it > 20) return null
            Thread.sleep(100)
        }
        return null
    }

    /** Clicks the nearest clickable view, or Compose node, that holds [text], and lets the click's work settle. */
    fun click(view: View, text: String): Boolean = clickIn(view, text).also { settle(300) }

    /** Waits for [text] to show in [activity] (a list shows its rows once it has them and is laid out), then clicks it. */
    fun clickShown(activity: Activity, text: String): Boolean =
        settleUntil { text in texts(activity.window.decorView) } && click(activity.window.decorView, text)

    private fun clickIn(view: View, text: String): Boolean = when {
        view.visibility != View.VISIBLE -> false
        view is RootForTest -> clickNode(view.semanticsOwner.unmergedRootSemanticsNode, text)
        view is TextView && view.text.toString() == text -> {
            var target: View? = view
            while (target != null && !target.isClickable) target = target.parent as? View
            target?.performClick() ?: false
        }
        view is ViewGroup -> (0 until view.childCount).any { clickIn(view.getChildAt(it), text) }
        else -> false
    }

    private fun clickNode(node: SemanticsNode, text: String): Boolean {
        val onClick = node.config.getOrNull(SemanticsActions.OnClick)
        if (onClick != null && text in semanticsTexts(node)) {
            // the innermost clickable node that holds the text
            return node.children.any { clickNode(it, text) } || onClick.action?.invoke() == true
        }
        return node.children.any { clickNode(it, text) }
    }

    /**
     * Robolectric draws no frames, and Compose measures changed content (a list that got its rows, a pager that
     * moved) when the window draws: the clock moves on a frame at a time and the window's Compose roots are laid out.
     */
    fun frames(activity: Activity) {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            layOut(activity.window.decorView)
        }
        settle(200)
        layOut(activity.window.decorView)
    }

    /** The Compose roots under [view]. */
    fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Every semantics node of the Compose roots under [view], level by level. */
    fun semantics(view: View): List<SemanticsNode> = roots(view).flatMap { root ->
        generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level ->
            level.flatMap { it.children }.ifEmpty { null }
        }.flatten()
    }

    fun layOut(view: View) = roots(view).forEach { it.measureAndLayoutForTest() }

    /** Every view under [view], itself included, parents before their children. */
    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The first view under [view], itself included, that [test] accepts. */
    fun find(view: View, test: (View) -> Boolean): View? = views(view).firstOrNull(test)

    /** The list of [activity] whose adapter is an [A]. */
    inline fun <reified A> list(activity: Activity): RecyclerView =
        find(activity.window.decorView) { it is RecyclerView && it.adapter is A } as RecyclerView

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is RootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semanticsTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { semanticsTexts(it) }
}
