package com.quatalin.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.common.enums.Action
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Analytics: what a user does reaches Firebase Analytics through the app's ContentRouter and its Firebase tracker. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnalyticsTest.LoggedEvents::class])
class AnalyticsTest {
    /** Firebase Analytics as the tests see it: the events it is asked to log, kept in order. */
    @Implements(FirebaseAnalytics::class)
    class LoggedEvents {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            events += name to params
        }

        companion object {
            val events = mutableListOf<Pair<String, Bundle?>>()
        }
    }

    @After
    fun stopApp() = com.quatalin.forgetApp()

    @Test
    fun openingThePurchaseScreenFromTheSideMenuIsLogged() {
        val dashboard = Screens.dashboard()
        LoggedEvents.events.clear()
        Screens.open(Screens.fromDrawer(dashboard, Action.REMOVE_ADS, R.string.ads))
        val opened = LoggedEvents.events.single { it.first == "navigate_purchase_screen" }.second!!
        assertEquals("click_side_menu_header", opened.getString("action"))
        val screen = LoggedEvents.events.single { it.first == "screen_view" }.second!!
        assertEquals("variant_two", screen.getString("screen_name"))
    }
}
