/*
 * Builds a click callback that sends DismissAction.INSTANCE to onAction; remember keeps it and
 * rebuilds it only when onAction changes.
 */
package com.quatalin.subscriptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.dashboard.ui3.DismissAction.INSTANCE as RestorePurchaseEvent
import app.dashboard.ui3.DashboardAction as SubscriptionEvent

@Composable
internal fun RestoreClickAction(onAction: (SubscriptionEvent) -> Unit) =
    remember(onAction) { { onAction(RestorePurchaseEvent) } }
