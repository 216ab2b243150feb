/*
 * Adapts onAction into a no-argument callback that forwards the RestorePurchases event object each
 * time it is invoked.
 */
package com.quatalin.subscriptions

import app.dashboard.ui3.DismissAction.INSTANCE as RestorePurchases
import app.dashboard.ui3.DashboardAction as SubscriptionEvent

internal class CloseAction(
    private val onAction: (SubscriptionEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(RestorePurchases)
    }
}
