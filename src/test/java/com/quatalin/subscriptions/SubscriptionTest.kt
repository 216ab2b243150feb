package com.quatalin.subscriptions

import app.data2.UserRepository
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.common.enums.Action
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Remove ads from the side menu: the purchase screen lists the store's plans; billing here knows no purchase and completes none. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    @After
    fun stopApp() = com.quatalin.forgetApp()

    @Test
    fun restoreFindsNoSubscription() {
        val dashboard = Screens.dashboard()
        GlobalContext.get().get<UserRepository>().setUserToken("alice")
        val screen = Screens.open(Screens.fromDrawer(dashboard, Action.REMOVE_ADS, R.string.ads)) as SubscriptionActivity
        val shown = Screens.texts(screen.window.decorView)
        assertTrue(shown.toString(), shown.contains(screen.getString(R.string.dashboard_screen_subscribe_text)))
        // the restore entry (the screen's DismissAction: with a user it restores)
        assertTrue(shown.toString(), Screens.click(screen.window.decorView, screen.getString(R.string.dashboard_screen_dismiss_text)))
        // the screen's dialog says so
        val none = "You don't have any subscription"
        assertTrue(Screens.settleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && none in Screens.texts(it.window!!.decorView) } })
    }

    @Test
    fun plansAreListedWithPricesAndAPurchaseGrantsNothing() {
        val store = PlayStore()
        val dashboard = Screens.dashboard()
        store.install()
        val users = GlobalContext.get().get<UserRepository>()
        users.setUserToken("alice")
        val screen = Screens.open(Screens.fromDrawer(dashboard, Action.REMOVE_ADS, R.string.ads)) as SubscriptionActivity
        // once billing connects, the screen asks the store for its products and lists each plan with its price
        assertTrue(Screens.settleUntil { screen.viewModel.uiState.value.data.size == 4 })
        Screens.frames(screen)
        val shown = Screens.texts(screen.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Life Time", "USD 9", "Monthly", "USD 7", "Per Month*", "Annually", "USD 6")))

        // a plan picked and bought: the store refuses the purchase, so no thank-you screen and no premium
        assertTrue(Screens.click(screen.window.decorView, "Monthly"))
        assertTrue(Screens.click(screen.window.decorView, screen.getString(R.string.dashboard_screen_subscribe_text)))
        Screens.settle(1_000)
        assertEquals(listOf("monthly"), store.bought)
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)
        assertFalse(users.isPremium())
        assertTrue(Screens.texts(screen.window.decorView).containsAll(listOf("Monthly", "USD 7")))
    }
}
