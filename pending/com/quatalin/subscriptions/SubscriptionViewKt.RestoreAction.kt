package com.quatalin.subscriptions

import events.RestorePurchases
import events.SubscriptionEvent

internal class RestoreAction(
    private val onAction: (SubscriptionEvent) -> Unit,
) : () -> Unit {
    /**
     * Sends RestorePurchases on every call, so repeated taps send repeated events.
     */
    override fun invoke() {
        onAction(RestorePurchases)
    }
}
