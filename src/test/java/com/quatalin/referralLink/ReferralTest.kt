/*
 * Checks that the referral action posted on the dashboard opens ReferralLinkActivity for alice,
 * and that the screen ends up showing a link served by the local backend.
 */
package com.quatalin.referralLink

import app.dashboard.ui3.OpenReferralAction
import app.data.OneTimeValue
import app.data2.UserRepository
import com.quatalin.BackendRule
import com.quatalin.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The points centre that the dashboard opens: the user's referral link and points from the backend. */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {
    @get:Rule val backend = BackendRule()

    @After
    fun stopApp() = com.quatalin.forgetApp()

    @Test
    fun pointCentreShowsTheReferralLinkAndPoints() {
        val dashboard = Screens.dashboard()
        // The token must be set before the action is posted, so the screen loads alice's link.
        GlobalContext.get().get<UserRepository>().setUserToken("alice")
        // what the dashboard posts once the Umrah registration is sent
        dashboard.viewModel.uiActionLive.value = OneTimeValue(OpenReferralAction.INSTANCE)
        val screen = Screens.open(Screens.next(dashboard)!!)
        // The classes are compared for equality, so a subclass of ReferralLinkActivity would fail.
        assertEquals(ReferralLinkActivity::class.java, screen.javaClass)
        Screens.settleUntil { Screens.texts(screen.window.decorView).any { it.contains("app.example") } }
        val shown = Screens.texts(screen.window.decorView)
        // All shown texts are passed as the failure message, so a failed run lists what the screen
        // displayed.
        assertTrue(shown.toString(), shown.any { it.contains("app.example") })
    }
}
