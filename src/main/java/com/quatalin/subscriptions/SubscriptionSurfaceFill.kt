/*
 * Wraps the column content in a Card whose top corners are rounded by scaledDp(40) while its
 * bottom corners stay square. Its size and placement come entirely from the modifier the caller
 * passes in.
 */
package com.quatalin.subscriptions

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dashboard.ui.SubscriptionUiModel as SubscriptionProduct
import dimens.scaledDp
import app.dashboard.ui3.DashboardAction as SubscriptionEvent

@Composable
internal fun SubscriptionSurfaceFill(
    modifier: Modifier,
    onSubscribe: () -> Unit,
    onEvent: (SubscriptionEvent) -> Unit,
    items: List<SubscriptionProduct>,
    onSelect: (String) -> Unit,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(topStart = scaledDp(40), topEnd = scaledDp(40)),
    ) {
        // The callbacks and items pass through unchanged, and the Card adds only its shape.
        SubscriptionColumnContent(
            onSubscribe = onSubscribe,
            onEvent = onEvent,
            items = items,
            onSelect = onSelect,
        )
    }
}
