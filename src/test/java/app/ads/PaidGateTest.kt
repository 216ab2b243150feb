package app.ads

import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.common.enums.BannerAdType
import com.quatalin.core.models.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The paid gate: a user with a current purchase (set here by the test alone) is asked no consent and gets no ad slot. */
@RunWith(RobolectricTestRunner::class)
class PaidGateTest {
    @After
    fun stopApp() = com.quatalin.forgetApp()

    @Test
    fun paidUserGetsNoAdSlots() {
        val inAYear = (System.currentTimeMillis() + 365L * 24 * 3600 * 1000).toString()
        GlobalContext.get().get<app.data2.UserRepository>()
            .savePurchase(User.Purchase("token", "ACTIVE", "yearly_sku", "0", inAYear, "yearly", "android", "t1"))
        val dashboard = Screens.dashboard()
        val viewModel = dashboard.viewModel
        // no consent step, the ad SDK is never started and no interstitial is requested
        assertFalse(viewModel.adsConsentRequired.value)
        assertFalse(viewModel.adsInitialized.get())
        assertNull(dashboard.inAppReviewManager.ad)
        assertFalse(dashboard.inAppReviewManager.isLoading)
        // no banner, and the side menu offers no "remove ads"
        assertEquals(BannerAdType.NONE, viewModel.adType.value)
        val drawer = Screens.texts(dashboard.binding.recyclerView)
        assertTrue(drawer.toString(), dashboard.getString(R.string.menu_settings_0842) in drawer)
        assertFalse(dashboard.getString(R.string.menu_remove_ads_08da) in drawer)
    }
}
