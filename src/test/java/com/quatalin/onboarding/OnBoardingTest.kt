package com.quatalin.onboarding

import android.Manifest
import android.content.Intent
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.quatalin.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Onboarding's location page, as the launcher opens it on a first run: with the location read, it leads to the
 * free-trial screen. (Skip and a refused permission, which look the location up from the IP address, are driven in
 * app/onboarding/LocationFragmentTest.)
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {

    /** The Application started Koin's global context; the next test class in this JVM starts its own. */
    @After
    fun stopApp() = com.quatalin.forgetApp()

    /**
     * With the location permission given, Enable reads the location; the location the system hands on is saved and the
     * free trial opens. (The fused-location task needs Play services, which Robolectric lacks, so the test hands the
     * location to the activity's handler.)
     */
    @Test
    fun enabledLocationIsSavedAndOpensTheFreeTrial() {
        val onboarding = start()
        shadowOf(onboarding.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertTrue(Screens.click(onboarding.window.decorView, "Enable location service"))
        assertEquals(null, shadowOf(onboarding).lastRequestedPermission)

        onboarding.saveLocationAndContinue(Location("gps").apply { latitude = 24.86; longitude = 67.0 })
        val saved = PreferenceManager.getDefaultSharedPreferences(onboarding).getString("location", null)!!
        assertTrue(saved, saved.contains("24.86") && saved.contains("67.0"))
        assertEquals("FreeTrialActivity", shadowOf(onboarding).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))
    }

    /** GPS on, so the page goes straight on (with it off, the page first asks for the location settings). */
    private fun start(): OnBoardingActivity {
        val locations = ApplicationProvider.getApplicationContext<Application>().getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, Intent()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return onboarding
    }
}
