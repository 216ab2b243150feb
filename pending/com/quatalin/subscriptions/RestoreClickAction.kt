package com.quatalin.subscriptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import events.RestorePurchaseEvent
import events.SubscriptionEvent

/**
 * Remembered per onAction, so the same lambda survives recompositions; it sends
 * RestorePurchaseEvent.
 */
@Composable
internal fun RestoreClickAction(onAction: (SubscriptionEvent) -> Unit) =
    remember(onAction) { { onAction(RestorePurchaseEvent) } }
