package com.quatalin.subscriptions

import app.data2.UserRepository
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.common.enums.Action
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Remove ads from the side menu: the purchase screen; billing here knows no purchase, so restoring finds none. */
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
        Screens.settle(1_000)
        assertTrue(screen.viewModel.uiState.value.message.contains("You don't have any subscription"))
    }
}
