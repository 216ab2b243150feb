/*
 * Wraps the SKU rows in a LazyColumn that uses the ColumnScope receiver to take weight 1f and fill
 * the parent column's remaining height. listState and skuState come from the caller, so scroll
 * position and selection are kept by the caller and not recreated here.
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
import app.dashboard.ui.SubscriptionUiModel as SubscriptionProduct
import dimens.scaledDp

@Composable
internal fun ColumnScope.SubscriptionListContent(
    listState: LazyListState,
    items: List<SubscriptionProduct>,
    onSelect: (String) -> Unit,
    skuState: MutableState<String>,
) {
    // Rows sit scaledDp(10) apart, with 10dp of padding before the first row and after the last,
    // all inside the scrollable area.
    LazyColumn(
        modifier = Modifier.weight(1f),
        state = listState,
        contentPadding = PaddingValues(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(scaledDp(10)),
    ) {
        SubscriptionSkuItems(items, onSelect, skuState)
    }
}
