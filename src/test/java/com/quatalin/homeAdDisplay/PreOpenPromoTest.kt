package com.quatalin.homeAdDisplay

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.repository.PlaybackStateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.dashboard.DashboardActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The pre-open promo: while remote config enables it, the launcher's gate lets it show (the launcher then opens
 * CustomAdDisplayActivity instead of the dashboard), up to its limit; the screen shows the promo page and counts down.
 */
@RunWith(RobolectricTestRunner::class)
class PreOpenPromoTest {
    @After
    fun stopApp() {
        // Remote config outlives the test: back to the app's defaults.
        val restored = FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        while (!restored.isComplete) shadowOf(Looper.getMainLooper()).idle()
        com.quatalin.forgetApp()
    }

    /**
     * The server's promotion: on, once a day. Each new reader of remote config sets the app's defaults first, so this
     * waits for those to land before putting the server's value in.
     */
    private fun promotion() {
        Screens.settle(300)
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("splash_promotion" to """{"enabled":true,"interval":"daily","limit":1}"""))
        while (!config.isComplete) shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun promoShowsUpToItsLimitThenTheDashboard() {
        Screens.dashboard()
        // the launcher's gate (RoutingActivity.navigateToNextScreen asks it)
        val gate = GlobalContext.get().get<PlaybackStateListener>()
        promotion()
        assertTrue(gate.isPlaying())

        val app = ApplicationProvider.getApplicationContext<Application>()
        val promo = Screens.open(Intent(app, CustomAdDisplayActivity::class.java)) as CustomAdDisplayActivity
        assertEquals("https://app-content.example/pre-open-app", shadowOf(promo.binding.webView).lastLoadedUrl)
        // the five-second count-down ends: on to the dashboard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(DashboardActivity::class.java.name, Screens.next(promo)!!.component!!.className)

        // shown as often as the limit allows: the next start goes straight to the dashboard
        promotion()
        assertFalse(gate.isPlaying())
    }
}
