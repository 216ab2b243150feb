/*
 * Drives Fajr's azan choice through PrayerViewModel rather than by taps: openAzanSelection
 * navigates the prayer screen's nav host to AzanSelectionFragment and fills azanAdapter, and
 * selectAzan writes the chosen file path into the saved prayers. Each test saves Karachi through
 * saveCity first. PrayerAppRule gives each test a fresh alarm scheduler. The second test points
 * the app at a local BackendServer through a system property, so the azan has to be fetched before
 * Fajr's saved prayer changes.
 */
package com.quatalin.prayer

import android.app.Application
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.models.AzanModel
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Choosing Fajr's azan: the free sounds are listed, the premium ones stay out while billing answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class AzanSelectionFragmentTest {

    @get:Rule val prayerApp = PrayerAppRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun fajrSoundIconListsTheFreeAzansAndTheChoiceSticks() {
        val repository = saveCity()
        val activity = Robolectric.buildActivity(PrayerActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.prayer_fragment_container_view) as NavHostFragment

        // Fajr's sound icon on the prayer screen.
        val viewModel = activity.getViewModel<PrayerViewModel>()
        // Index 0 is Fajr; idling the main looper lets the navigation run before the host's
        // primary fragment is checked.
        viewModel.openAzanSelection(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is AzanSelectionFragment)
        val listed = viewModel.azanAdapter.items!!
        assertTrue(listed.map { it.name }.containsAll(listOf("default azan", "Azan 1", "Azan 2 (Short)")))
        // An item of any type other than TYPE_FREE fails this check.
        assertFalse(listed.any { it.type != AzanModel.TYPE_FREE })

        // "Azan 1", downloaded earlier, chosen for Fajr: Fajr's saved prayer now plays it.
        File(app.filesDir, "azan_default_2.mp3").writeBytes(ByteArray(1))
        // The item is looked up again in listed, and its filePath is compared with the first saved
        // prayer, Fajr's.
        viewModel.selectAzan(listed.first { it.name == "Azan 1" })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listed.first { it.name == "Azan 1" }.filePath,
            repository.getSavedPrayers()!!.first().azanVoiceUriString)
    }

    /** An azan not yet on the device is fetched from the media host (the backend replacement) before Fajr gets it. */
    @Test
    fun chosenAzanIsDownloadedBeforeItIsApplied() {
        val server = BackendServer.start(0)
        System.setProperty("quatalin.backend", server.url())
        try {
            server.publishMedia("/app/azan/1_short.mp3", byteArrayOf(1, 2, 3))
            val repository = saveCity()
            val activity = Robolectric.buildActivity(PrayerActivity::class.java).setup().get()
            val viewModel = activity.getViewModel<PrayerViewModel>()
            viewModel.openAzanSelection(0)
            shadowOf(Looper.getMainLooper()).idle()
            val azan = viewModel.azanAdapter.items!!.first { it.name == "Azan 2 (Short)" }
            // The item has to start out not downloaded; otherwise selecting it would need no
            // fetch, and the test would show nothing about downloading.
            assertEquals(AzanModel.STATE_NOT_DOWLOADED, azan.fileState)

            viewModel.selectAzan(azan)
            // This waits on the condition rather than a single idle, because the fetch and the
            // save that follows it are not done within one main-looper pass.
            Screens.settleUntil { repository.getSavedPrayers()!!.first().azanVoiceUriString == azan.filePath }
            // The published bytes land at the item's filePath, the same path that is saved for
            // Fajr.
            assertArrayEquals(byteArrayOf(1, 2, 3), File(azan.filePath!!).readBytes())
            assertEquals(azan.filePath, repository.getSavedPrayers()!!.first().azanVoiceUriString)
        } finally {
            // Done in finally, so a failed assertion still removes the server URL from later tests
            // and stops the server.
            System.clearProperty("quatalin.backend")
            server.stop()
        }
    }
}
