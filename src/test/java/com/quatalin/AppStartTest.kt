package com.quatalin

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        val launcher = Screens.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        report(launcher)
        assertEquals("RoutingActivity", launcher.javaClass.simpleName)
        assertTrue(Screens.texts(launcher.window.decorView).containsAll(listOf("Privacy policy", "Continue")))

        assertTrue(Screens.click(launcher.window.decorView, "Continue"))
        val onboarding = Screens.start(Screens.next(launcher)!!)
        report(onboarding)
        assertEquals("OnBoardingActivity", onboarding.javaClass.simpleName)

        // A later run (onboarding marks itself seen): the launcher goes on to the dashboard.
        val later = Screens.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        report(later)
        assertEquals("DashboardActivity", later.javaClass.simpleName)
    }

    private fun report(activity: Activity) {
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.name}")
        Screens.texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/${activity.javaClass.simpleName}.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.absolutePath}")
    }
}
