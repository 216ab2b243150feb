/*
 * Builds the 3-column, 200dp-high vertical grid of SKU items that GridItemsLambda fills, driven by
 * the supplied LazyGridState; the whole body is skipped when the change flags report no change and
 * the composer is skipping.
 */
package com.quatalin.subscriptions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import model.SkuItem

internal class LazyGridLambda(
    val state: LazyGridState,
    val items: List<SkuItem>,
    val onSkuSelected: (sku: String) -> Unit,
    val selectedSku: MutableState<String>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if (changed and 0xb != 0x2 ||
            !composer.skipping
        ) {
            val modifier =
                Modifier
                    .height(200.dp)
            // Three columns match the span of 3 given to item 0, so with four items the first row
            // holds item 0 alone and the second row holds items 1 to 3.
            val columns = GridCells.Fixed(3)
            val verticalArrangement = Arrangement.spacedBy(10.dp)
            val horizontalArrangement = Arrangement.spacedBy(5.dp)
            // User scrolling is off, so content past the 200dp height can only be reached by
            // moving state.
            LazyVerticalGrid(
                columns = columns,
                modifier = modifier,
                state = state,
                reverseLayout = false,
                verticalArrangement = verticalArrangement,
                horizontalArrangement = horizontalArrangement,
                userScrollEnabled = false,
                content = GridItemsLambda(items, onSkuSelected, selectedSku),
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
