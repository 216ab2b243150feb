/*
 * Produces a remembered callback that passes DismissAction.INSTANCE to onAction, the same event
 * RestoreClickAction sends, rebuilt only for a new onAction.
 */
package com.quatalin.subscriptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.dashboard.ui3.DismissAction.INSTANCE as RestorePurchaseEvent
import app.dashboard.ui3.DashboardAction as SubscriptionEvent

@Composable
internal fun SubscribeErrorAction(onAction: (SubscriptionEvent) -> Unit) =
    remember(onAction) { { onAction(RestorePurchaseEvent) } }
