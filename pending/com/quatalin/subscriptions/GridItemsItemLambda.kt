/*
 * Composes one grid cell for the SKU at a given index: it reads that item's tenure and billing
 * cycle from its SKU and the current selection, then renders SubscriptionGridItem with a
 * GridSkuSelection callback kept in the composer's remembered slot. The cell body is skipped when
 * its change flags and the composer allow it.
 */
package com.quatalin.subscriptions

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.quatalin.core.common.enums.getBillingCycle
import com.quatalin.core.common.enums.getTenure
import model.SkuItem

internal class GridItemsItemLambda(
    val items: List<SkuItem>,
    val onSkuSelected: (sku: String) -> Unit,
    val selectedSku: MutableState<String>,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // When the caller passed no change bits for index, asks the composer and records the index
        // as changed or unchanged.
        if (changed and 0x70 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if (dirty and 0x2d1 != 0x90 ||
            !composer.skipping
        ) {
            val item = items[index]
            val tenure = item.sku.getTenure()
            val billingCycle = item.sku.getBillingCycle()
            val selectedValue = selectedSku.value
            composer.startReplaceableGroup(0x6c9b88a1)
            val invalid = composer.changed(onSkuSelected)
            var onSelect = composer.rememberedValue()
            // The callback is rebuilt only when onSkuSelected changed or nothing is remembered
            // yet, so repeated recompositions reuse one instance.
            if (invalid || onSelect == Composer.Empty) {
                onSelect = GridSkuSelection(selectedSku, onSkuSelected)
                composer.updateRememberedValue(onSelect)
            }
            composer.endReplaceableGroup()
            // The last argument shifts the index bits 0x70 left by 18 to 0x1c00000, dropping every
            // other flag.
            SubscriptionGridItem(
                null,
                item.sku,
                tenure,
                billingCycle,
                item.price,
                selectedValue,
                onSelect as (String) -> Unit,
                index,
                composer,
                dirty shl 0x12 and 0x1c00000,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
