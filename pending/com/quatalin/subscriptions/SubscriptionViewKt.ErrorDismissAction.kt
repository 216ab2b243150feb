package com.quatalin.subscriptions

import events.DismissError
import events.SubscriptionEvent

/**
 * Sends DismissError through onAction, and is remembered per onAction by the caller.
 */
internal class ErrorDismissAction(
    private val onAction: (SubscriptionEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(DismissError)
    }
}
