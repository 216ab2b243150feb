package com.quatalin

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/**
 * Starts the app as the system does: the manifest's Application (its onCreate), then the launcher activity and the
 * activities it starts, until one stays. Prints the texts of the screen it reaches and saves a PNG of it under
 * target/start/. The README's start command runs [firstRun].
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** The Application started Koin's global context; the next test class in this JVM starts its own. */
    @After
    fun stopApp() = com.quatalin.forgetApp()

    /**
     * A first run on a device with free storage: the Application starts (Firebase, Koin, alarms), the launcher shows
     * its privacy notice, and Continue copies the bundled data and opens onboarding.
     */
    @Test
    fun firstRun() {
        // Robolectric's clock starts at 1970; the header's Hijri date reads it.
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launcher = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        report(launcher)
        assertEquals("RoutingActivity", launcher.javaClass.simpleName)
        assertTrue(texts(launcher.window.decorView).containsAll(listOf("Privacy policy", "Continue")))

        assertTrue(click(launcher.window.decorView, "Continue"))
        val onboarding = start(awaitNextActivity(launcher)!!)
        report(onboarding)
        assertEquals("OnBoardingActivity", onboarding.javaClass.simpleName)

        // A later run (onboarding marks itself seen): the launcher goes on to the dashboard.
        val later = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        report(later)
        assertEquals("DashboardActivity", later.javaClass.simpleName)
    }

    /** Clicks the nearest clickable view that holds a text view showing [text]. */
    private fun click(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString() == text) {
            var target: View? = view
            while (target != null && !target.isClickable) target = target.parent as? View
            return target?.performClick() ?: false
        }
        return view is ViewGroup && (0 until view.childCount).any { click(view.getChildAt(it), text) }
    }

    /** Starts the activity the intent names, then each activity it starts on its own, until one stays. */
    private fun start(first: Intent): Activity {
        var intent = first
        var activity: Activity
        var hops = 0
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            val next = awaitNextActivity(activity) ?: break
            if (++hops > 5) break
            intent = next
        }
        return activity
    }

    /** The launcher decides on background threads; wait up to ten seconds for the activity it starts. */
    private fun awaitNextActivity(activity: Activity): Intent? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            if (activity.isFinishing && it > 20) return null
            Thread.sleep(100)
        }
        return null
    }

    private fun report(activity: Activity) {
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.name}")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/${activity.javaClass.simpleName}.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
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
