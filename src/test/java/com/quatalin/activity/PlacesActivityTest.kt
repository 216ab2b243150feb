/*
 * Each test seeds places on the fake backend from BackendRule, fakes the device's permission,
 * position and country, opens the screen by class name, and reads the texts of its list rows. The
 * list tests poll until rows appear, because results arrive after the screen opens. The permission
 * tests grant nothing and follow the request, its refusal and the dialog that asks again.
 */
package com.quatalin.activity

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quatalin.BackendRule
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.dialogFragment.AlertDialogFragment
import com.quatalin.fragment.PlaceListFragment
import com.quatalin.fragment.PlaceMapFragment
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The older places screen (started by name; nothing current opens it): nearby mosques or halal restaurants, as a list or on a map. */
@RunWith(RobolectricTestRunner::class)
class PlacesActivityTest {

    @get:Rule
    val backend = BackendRule()

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** Opens the screen for [type] (1 mosques, 2 restaurants) with location allowed and the device at [lat], [lng]. */
    private fun openAround(lat: Double, lng: Double, type: Int): PlacesActivity {
        // The system creates the manifest's providers at start; the rows' icons load through Picasso's.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.quatalin.com.squareup.picasso")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granting fine location before opening means the screen does not show the permission
        // request that the last two tests cover.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        // The position is the enabled network provider's last known fix. For example,
        // openAround(24.86, 67.01, 1) puts the device on Cafe Near, about 0.0014 degrees from
        // Masjid Near and about 0.127 from Masjid Far.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(
            LocationManager.NETWORK_PROVIDER,
            Location(LocationManager.NETWORK_PROVIDER).apply { latitude = lat; longitude = lng; time = 1 }
        )
        // place_screen_type picks the kind of place: 1 for mosques, 2 for restaurants.
        val intent = Intent().setClassName(app, "com.quatalin.activity.PlacesActivity").putExtra("place_screen_type", type)
        return Screens.open(intent) as PlacesActivity
    }

    /**
     * Returns an empty list while place_list is absent, for example while the map fragment fills
     * the container, so callers can poll before the list exists.
     */
    private fun listTexts(activity: PlacesActivity): List<String> =
        activity.findViewById<RecyclerView?>(R.id.place_list)?.let { Screens.texts(it) }.orEmpty()

    @Test
    fun listsTheNearestMosquesFirstAndSwitchesToTheMapAndBack() {
        // The restaurant is nearest to the device but must stay out of the mosque list. The
        // mosques are added Far first, so the list must sort them by distance rather than by
        // insertion order.
        backend.server.addPlace("Masjid Far", "Far Road", "mosque", 24.95, 67.10)
        backend.server.addPlace("Masjid Near", "Near Road", "mosque", 24.861, 67.011)
        backend.server.addPlace("Cafe Near", "Near Road", "restaurant", 24.86, 67.01)

        val activity = openAround(24.86, 67.01, 1)
        // The result of settleUntil is asserted, so a search that never fills the list fails here
        // rather than at the comparison.
        assertTrue(Screens.settleUntil { listTexts(activity).isNotEmpty() })
        assertTrue("Masjid place" in Screens.texts(activity.window.decorView))
        // Each row gives its name and then its address, so four texts mean two mosques, with Near
        // (about 0.0014 degrees away) before Far (about 0.127).
        assertEquals(listOf("Masjid Near", "Near Road", "Masjid Far", "Far Road"), listTexts(activity))

        // The map action swaps the container's fragment and hides itself, leaving the list action
        // as the way back.
        shadowOf(activity).clickMenuItem(R.id.action_map)
        Screens.settle(300)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is PlaceMapFragment)
        val menu = shadowOf(activity).optionsMenu
        assertFalse(menu.findItem(R.id.action_map).isVisible)
        assertTrue(menu.findItem(R.id.action_list).isVisible)

        shadowOf(activity).clickMenuItem(R.id.action_list)
        Screens.settle(300)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is PlaceListFragment)
        assertEquals(listOf("Masjid Near", "Near Road", "Masjid Far", "Far Road"), listTexts(activity))
    }

    @Test
    fun outsideMuslimCountriesOnlyHalalRestaurantsAreListed() {
        backend.server.addPlace("Halal Grill", "High Street", "restaurant", 51.5101, -0.1301)
        backend.server.addPlace("Pork Pies", "High Street", "restaurant", 51.51, -0.13)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The geocoder places the device in the United Kingdom, which is what limits the
        // restaurant search to halal places.
        shadowOf(Geocoder(app)).setFromLocation(listOf(Address(Locale.ENGLISH).apply { countryName = "United Kingdom" }))

        val activity = openAround(51.51, -0.13, 2)
        assertTrue(Screens.settleUntil { listTexts(activity).isNotEmpty() })
        assertTrue("Halal place" in Screens.texts(activity.window.decorView))
        // Pork Pies is left out even though it sits exactly at the device's fix.
        assertEquals(listOf("Halal Grill", "High Street"), listTexts(activity))
    }

    @Test
    fun withoutLocationPermissionAsksForItAndOffersToAskAgainWhenRefused() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent().setClassName(app, "com.quatalin.activity.PlacesActivity").putExtra("place_screen_type", 1)
        val activity = Screens.open(intent) as PlacesActivity
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())

        // The refusal is delivered by hand, as the system prompt would deliver it, and brings up
        // an AlertDialogFragment whose positive button asks again.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        Screens.settle(300)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().single()
        (dialog.dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.settle(300)
        val again = shadowOf(activity).lastRequestedPermission
        // A different request object, compared by identity, proves a second request was made. No
        // location was ever granted, so the list stays empty.
        assertTrue(again !== request)
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), again.requestedPermissions.toList())
        assertTrue(listTexts(activity).isEmpty())
    }

    /** Closing the refused system prompt resumes the screen, which doesn't ask again on its own. */
    @Test
    fun aRefusedPermissionIsNotAskedForAgainWhenTheScreenResumes() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent().setClassName(app, "com.quatalin.activity.PlacesActivity").putExtra("place_screen_type", 1)
        // The controller is kept so the lifecycle can be stepped: pause stands for the system
        // prompt covering the screen, the refusal arrives while paused, and resume follows when
        // the prompt closes.
        val screen = Robolectric.buildActivity(PlacesActivity::class.java, intent).setup()
        val request = shadowOf(screen.get()).lastRequestedPermission

        screen.pause()
        screen.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        screen.resume()
        Screens.settle(300)
        // The last request is still the first one, so resuming did not ask again.
        assertTrue(shadowOf(screen.get()).lastRequestedPermission === request)
    }
}
