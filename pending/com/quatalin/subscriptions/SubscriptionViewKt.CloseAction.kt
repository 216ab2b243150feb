package com.quatalin.subscriptions

import events.RestorePurchases
import events.SubscriptionEvent

/**
 * Wraps onAction so the caller can remember one instance per onAction.
 */
internal class CloseAction(
    private val onAction: (SubscriptionEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(RestorePurchases)
    }
}
