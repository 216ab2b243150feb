package app.ads

import com.quatalin.R
import com.quatalin.Screens
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ads on a free user's dashboard: consent is asked first, then the ad slots are requested (the stand-ins fill none). */
@RunWith(RobolectricTestRunner::class)
class AdSlotsTest {
    @After
    fun stopApp() = com.quatalin.forgetApp()

    @Test
    fun freeUserGetsAdSlotsOnlyAfterConsent() {
        val dashboard = Screens.dashboard()
        val viewModel = dashboard.viewModel
        // a free user: consent is gathered, and the consent stand-in allows ads
        assertTrue(viewModel.adsConsentRequired.value)
        assertTrue(dashboard.consentManager.consentInformation.canRequestAds())
        assertTrue(viewModel.adsInitialized.get())
        // the interstitial was requested and came back without an ad: nothing to show, nothing still loading
        assertNull(dashboard.inAppReviewManager.ad)
        assertFalse(dashboard.inAppReviewManager.isLoading)
        // with no ad loaded, showing one starts a new request instead
        dashboard.inAppReviewManager.showAd(dashboard)
        assertFalse(dashboard.inAppReviewManager.isShowing)
        // the side menu's rows show "Remove Ads" to a free user
        val drawer = Screens.texts(dashboard.binding.recyclerView)
        assertTrue(drawer.toString(), dashboard.getString(R.string.menu_remove_ads_08da) in drawer)
    }
}
