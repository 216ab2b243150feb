package com.quatalin.prayer

import android.Manifest
import android.location.Location
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.repository.AssetRepository
import app.repository.PrayerRepository
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Tasks
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.service.locationUtils.LocationHelper
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Setting the prayer location: a city searched by name and picked, or the device's position; the method follows its country. */
@RunWith(RobolectricTestRunner::class)
class PrayerLocationFragmentTest {

    @get:Rule val prayerApp = PrayerAppRule()

    @Test
    fun pickedCityIsSavedWithItsCountrysMethod() {
        // The bundled city and method tables, as the first run copies them.
        GlobalContext.get().get<AssetRepository>().copyBundledDb()
        val repository = GlobalContext.get().get<PrayerRepository>()
        val activity = Robolectric.buildActivity(PrayerActivity::class.java).setup().get()
        shadowOf(activity).clickMenuItem(R.id.location)
        idle()

        pick(activity.window.decorView, "Lon", "London")
        assertEquals("London", repository.getCity()!!.city)
        assertEquals("London", repository.getCityName())
        assertEquals("MUSLIM_WORLD_LEAGUE", repository.getMethodName())

        pick(activity.window.decorView, "Makk", "Makkah")
        assertEquals("Makkah", repository.getCityName())
        assertEquals("UMM_AL_QURA", repository.getMethodName())
    }

    @Test
    fun locateMeShowsTheNearestCityAndSavesItsCountrysMethod() {
        GlobalContext.get().get<AssetRepository>().copyBundledDb()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Settings.Secure.putInt(app.contentResolver, "location_mode", Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        val repository = GlobalContext.get().get<PrayerRepository>()
        val activity = Robolectric.buildActivity(PrayerActivity::class.java).setup().get()
        // No Google Play services here: the screen's location client answers with [fix], as the device's would.
        var fix = Location("fused")
        val device = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, _, _ -> Tasks.forResult(fix) }
        // A city picked by search before: Locate me drops it and takes the position.
        shadowOf(activity).clickMenuItem(R.id.location)
        idle()
        pick(activity.window.decorView, "Makk", "Makkah")

        for ((place, method) in listOf(Triple(51.50, -0.12, "London") to "MUSLIM_WORLD_LEAGUE", Triple(21.42, 39.83, "Makkah") to "UMM_AL_QURA")) {
            fix = Location("fused").apply { latitude = place.first; longitude = place.second }
            shadowOf(activity).clickMenuItem(R.id.location)
            idle()
            val host = activity.supportFragmentManager.findFragmentById(R.id.prayer_fragment_container_view)!!
            val screen = host.childFragmentManager.primaryNavigationFragment as PrayerLocationFragment
            LocationHelper::class.java.getDeclaredField("locationClient").apply { isAccessible = true }
                .set(screen.prayerViewModel.locationProvider, device)
            assertTrue(Screens.click(activity.window.decorView, "Locate me"))
            // Back on the prayer times, headed by the city nearest the position.
            assertTrue(Screens.settleUntil { place.third in Screens.texts(activity.window.decorView) && repository.getMethodName() == method })
        }
    }

    /** Types [query] into the search field and taps the result row that shows [city]. */
    private fun pick(window: View, query: String, city: String) {
        val field = { find(root(window)) { it.config.getOrNull(SemanticsActions.SetText) != null } }
        Screens.settleUntil { field() != null }
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))
        val row = {
            find(root(window)) { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null && find(node) { n ->
                    n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(city) } == true } != null
            }
        }
        Screens.settleUntil { row() != null }
        row()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Lets the main looper and the IO work behind it (Room, the method lookup) finish. */
    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

    private fun root(view: View): SemanticsNode = Screens.roots(view).last().semanticsOwner.unmergedRootSemanticsNode

    private fun find(node: SemanticsNode, predicate: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (predicate(node)) node else node.children.firstNotNullOfOrNull { find(it, predicate) }
}
