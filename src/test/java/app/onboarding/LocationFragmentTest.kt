package app.onboarding

import android.app.Application
import android.content.Intent
import android.location.LocationManager
import android.Manifest
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import app.data2.PrayerLocationRepository
import com.quatalin.BackendRule
import com.quatalin.Screens
import com.quatalin.onboarding.OnBoardingActivity
import java.net.InetAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Onboarding's location page, with the IP lookup pointed at the backend replacement on localhost. */
@RunWith(RobolectricTestRunner::class)
class LocationFragmentTest {
    @get:Rule val backend = BackendRule()

    @After
    fun stop() = com.quatalin.forgetApp()

    /** Skip opens the free trial, and the location the IP lookup finds for this machine is saved for the prayer times. */
    @Test
    fun skipOpensTheFreeTrialAndSavesTheLocationFromTheIpLookup() {
        backend.server.locate(InetAddress.getLoopbackAddress().hostAddress, "Karachi", "Sindh", "PK", 24.86, 67.01)
        val onboarding = start()
        assertTrue(Screens.click(onboarding.window.decorView, "Skip"))
        val trial = shadowOf(onboarding).nextStartedActivity
        assertEquals("FreeTrialActivity", trial.component!!.shortClassName.substringAfterLast('.'))
        assertEquals("onboarding", trial.getStringExtra("source"))

        assertLocationSaved()
    }

    /** A refused location permission also takes the IP lookup's location, and onboarding opens again, as from the launcher. */
    @Test
    fun refusedPermissionSavesTheLocationFromTheIpLookupAndReopensOnboarding() {
        backend.server.locate(InetAddress.getLoopbackAddress().hostAddress, "Lahore", "Punjab", "PK", 31.55, 74.34)
        val onboarding = start()
        assertTrue(Screens.click(onboarding.window.decorView, "Enable location service"))
        assertEquals(1000, shadowOf(onboarding).lastRequestedPermission.requestCode)

        onboarding.onRequestPermissionsResult(1000, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        val again = shadowOf(onboarding).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, again.component!!.className)
        assertTrue(again.getBooleanExtra("isComingFromSplash", false))
        assertLocationSaved("31.55", "74.34")
    }

    /** GPS on, so the location page goes straight on when the permission is given. */
    private fun start(): OnBoardingActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        return Robolectric.buildActivity(OnBoardingActivity::class.java, Intent()).setup().get().also { Screens.settle(300) }
    }

    /** The lookup runs on its own coroutine: wait for the coordinates the prayer times read. */
    private fun assertLocationSaved(latitude: String = "24.86", longitude: String = "67.01") {
        val locations = GlobalContext.get().get<PrayerLocationRepository>()
        val end = System.currentTimeMillis() + 10_000
        while (!locations.getCoordinatesJson().contains(latitude) && System.currentTimeMillis() < end) Thread.sleep(100)
        val saved = locations.getCoordinatesJson()
        assertTrue(saved, saved.contains(latitude) && saved.contains(longitude))
    }
}
