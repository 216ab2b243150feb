package com.quatalin.subscriptions

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import billing.SubscriptionProduct
import events.SubscriptionEvent

/**
 * BoxWithConstraints supplies the maxHeight that the content uses to size the sheet. fillMaxSize
 * makes that the full height available.
 */
@Composable
internal fun SubscriptionSurfaceContent(
    modifier: Modifier,
    showLoading: Boolean,
    errors: List<String>,
    onEvent: (SubscriptionEvent) -> Unit,
    onClose: () -> Unit,
    onSubscribe: () -> Unit,
    items: List<SubscriptionProduct>,
    onSelect: (String) -> Unit,
) {
    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        SubscriptionBoxContent(
            showLoading = showLoading,
            errors = errors,
            onEvent = onEvent,
            onClose = onClose,
            onSubscribe = onSubscribe,
            items = items,
            onSelect = onSelect,
        )
    }
}
