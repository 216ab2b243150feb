/*
 * Builds a click callback that sends ShowSupportEvent.INSTANCE to onAction; remember keeps the
 * same lambda until onAction changes.
 */
package com.quatalin.subscriptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.dashboard.ui3.ShowSupportEvent.INSTANCE as ErrorRetryEvent
import app.dashboard.ui3.DashboardAction as SubscriptionEvent

@Composable
internal fun ErrorRetryAction(onAction: (SubscriptionEvent) -> Unit) =
    remember(onAction) { { onAction(ErrorRetryEvent) } }
