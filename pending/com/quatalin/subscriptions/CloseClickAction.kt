/*
 * On a close click, logs the click_close_in_app_purchase analytics event, then posts CloseScreen
 * to the view model's events holder.
 */
package com.quatalin.subscriptions

import common.AnalyticsEvent
import common.Event
import model.CloseScreen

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
