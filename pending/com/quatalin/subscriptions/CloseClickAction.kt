package com.quatalin.subscriptions

import app.data.AnalyticsModel as AnalyticsEvent
import app.data.OneTimeValue as Event
import model.CloseScreen

/**
 * Close handler: records the click in analytics, then asks the screen to close.
 */
internal class CloseClickAction(
    val subscriptionViewModel: SubscriptionViewModel,
) : Function0<Unit> {
    override fun invoke() {
        with(subscriptionViewModel) {
            analytics.log(AnalyticsEvent("click_close_in_app_purchase"))
            events.value = Event(CloseScreen)
        }
    }
}
