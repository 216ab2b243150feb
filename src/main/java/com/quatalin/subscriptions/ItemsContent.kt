/*
 * Supplies the content block of a LazyColumn by emitting one SubscriptionItemContent row per plan.
 * Every row shares the same query state and onQueryChanged callback, so the selection is held once
 * for the whole list.
 */
package com.quatalin.subscriptions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.dashboard.ui.SubscriptionUi2Model as SubscriptionPlan

internal class ItemsContent(
    private val items: List<SubscriptionPlan>,
    private val query: MutableState<String>,
    private val onQueryChanged: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        listScope.items(items) { item ->
            SubscriptionItemContent(item, query, onQueryChanged)
        }
    }
}
