/*
 * Adapts onAction into a no-argument callback that sends the DismissError event object each time
 * it is invoked.
 */
package com.quatalin.subscriptions

import app.dashboard.ui3.ShowSupportEvent.INSTANCE as DismissError
import app.dashboard.ui3.DashboardAction as SubscriptionEvent

internal class ErrorDismissAction(
    private val onAction: (SubscriptionEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(DismissError)
    }
}
