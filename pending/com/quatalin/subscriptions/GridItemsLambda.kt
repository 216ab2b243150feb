/*
 * Fills the lazy grid with one cell per SKU item; GridSpanLambda gives position 0 a span of 3 and
 * the rest a span of 1, and each cell is drawn by a tracked GridItemsItemLambda.
 */
package com.quatalin.subscriptions

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import model.SkuItem

internal class GridItemsLambda(
    val items: List<SkuItem>,
    val onSkuSelected: (sku: String) -> Unit,
    val selectedSku: MutableState<String>,
) : Function1<LazyGridScope, Unit> {
    override fun invoke(gridScope: LazyGridScope) {
        gridScope.items(
            count = items.size,
            span = GridSpanLambda,
            itemContent =
                composableLambdaInstance(2136056165, true, GridItemsItemLambda(items, onSkuSelected, selectedSku)),
        )
    }
}
