/*
 * Turns onAction into a no-argument click handler that sends the RestorePurchases event object
 * when invoked.
 */
package com.quatalin.subscriptions

import app.dashboard.ui3.DismissAction.INSTANCE as RestorePurchases
import app.dashboard.ui3.DashboardAction as SubscriptionEvent

internal class RestoreAction(
    private val onAction: (SubscriptionEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(RestorePurchases)
    }
}
