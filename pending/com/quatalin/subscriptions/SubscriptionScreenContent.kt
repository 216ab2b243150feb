/*
 * Forwards every argument unchanged to SubscriptionSurfaceContent and adds no state or logic of
 * its own, so the items ArrayList is handed on as the same object it received.
 */
package com.quatalin.subscriptions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import billing.SubscriptionProduct
import events.SubscriptionEvent

@Composable
fun SubscriptionScreen2(
    modifier: Modifier,
    showLoading: Boolean,
    errors: List<String>,
    items: ArrayList<SubscriptionProduct>,
    onClose: () -> Unit,
    onSubscribe: () -> Unit,
    onSelect: (String) -> Unit,
    onEvent: (SubscriptionEvent) -> Unit,
) {
        // The arguments are named, so their order here differs from the parameter list without
        // changing their meaning.
        SubscriptionSurfaceContent(
            modifier = modifier,
            showLoading = showLoading,
            errors = errors,
            onEvent = onEvent,
            onClose = onClose,
            onSubscribe = onSubscribe,
            items = items,
            onSelect = onSelect,
        )
}
