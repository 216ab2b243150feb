package com.quatalin.subscriptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import events.RestorePurchaseEvent
import events.SubscriptionEvent

/**
 * Remembered per onAction; the returned lambda sends RestorePurchaseEvent.
 */
@Composable
internal fun SubscribeErrorAction(onAction: (SubscriptionEvent) -> Unit) =
    remember(onAction) { { onAction(RestorePurchaseEvent) } }
