/*
 * Shows the subscription plans as a spaced, vertically padded LazyColumn inside a Column, and
 * hands row creation to ItemsContent.
 */
package com.quatalin.subscriptions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dimens.scaledDp
import app.dashboard.ui.SubscriptionUi2Model as SubscriptionPlan

@Composable
internal fun ColumnScope.PlansContent(
    listState: LazyListState,
    items: List<SubscriptionPlan>,
    query: MutableState<String>,
    onQueryChanged: (String) -> Unit,
) {
    // Weight 1f with fill gives the list only the space left after the Column's other children are
    // measured, so the list scrolls instead of pushing the buttons below it out of view.
    LazyColumn(
        modifier = Modifier.weight(1f, fill = true),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(scaledDp(10)),
        contentPadding = PaddingValues(vertical = 10.dp),
        content = ItemsContent(items, query, onQueryChanged),
    )
}
