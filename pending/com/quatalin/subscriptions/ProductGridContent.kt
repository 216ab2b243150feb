/*
 * Composable grid body for subscription plans: it builds the spacing arrangements and hands the
 * products list, the shared LazyGridState and an item-content lambda to LazyGridDslKt.a. For each
 * index, the item lambda reads the plan, derives tenure and billing cycle from its SKU and passes
 * them, with the current selection, to SubscriptionGridItem. Selection lives in the selectedSku
 * MutableState shared with the caller. A remembered click handler writes the tapped SKU into that
 * state and then reports it through onSelect.
 */
package com.quatalin.subscriptions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.grid.LazyGridDslKt
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import billing.SubscriptionPlan
import com.quatalin.core.common.enums.getBillingCycle
import com.quatalin.core.common.enums.getTenure
import androidx.compose.runtime.MutableState

private class ProductGridContent(
    private val state: LazyGridState,
    private val products: List<SubscriptionPlan>,
    private val selectedSku: MutableState<String>,
    private val onSelect: (String) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedFlags: Int
    ) {
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier: Modifier = SizeKt.i(Modifier, 200.dp)
            val columns = e0.b_2.a_2()
            val verticalArrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(10.dp)
            val horizontalArrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(5.dp)

            LazyGridDslKt.a(
                columns,
                modifier,
                state,
                null,
                false,
                verticalArrangement,
                horizontalArrangement,
                null,
                false,
                { gridScope: LazyGridScope ->
                    LazyGridScope.b(
                        gridScope,
                        products.size,
                        // The first item spans three columns, every other item one.
                        { _: e0.q_2, index: Int ->
                            e0.c_2(if (index == 0) {
                                3
                            } else {
                                1
                            })
                        },
                        y0.a_2.c(
                            true,
                            2136056165,
                            { _: e0.o_2, index: Int, itemComposer: Composer, itemChanged: Int ->
                                var dirty: Int = itemChanged
                                // Adds index-change bits only when the caller has not already set
                                // them in the 0x70 field; for itemChanged = 0, dirty becomes 32 if
                                // index differs from the last composition, otherwise 16.
                                if ((itemChanged and 0x70) == 0) {
                                    dirty = dirty or (if (itemComposer.changed(index)) 32 else 16)
                                }

                                // The item skips only when the masked dirty bits equal exactly 144
                                // and the composer is skipping; dirty = 16 alone masks to 16, so
                                // such an item still composes.
                                if ((dirty and 0x2d1) == 144 &&
                                    itemComposer.skipping
                                ) {
                                    itemComposer.skipToGroupEnd()
                                } else {
                                    // The index is bounded by the products.size count given to the
                                    // grid, so it stays within the list captured in the
                                    // constructor.
                                    val product: SubscriptionPlan = products.get(index)
                                    val productSku: String = product.sku
                                    val tenure = getTenure(productSku)
                                    val billingCycle = getBillingCycle(product.sku)
                                    val subtitle: String = product.subtitle
                                    // Reading the MutableState value during composition makes this
                                    // item recompose whenever the selection changes.
                                    val selected: String = selectedSku.value

                                    // Keeps the click handler until the selection state or the callback changes.
                                    itemComposer.startReplaceableGroup(511388516)
                                    // The non-short-circuit or runs both changed checks on every
                                    // pass, so the composer records them in the same order each
                                    // time.
                                    val invalid = itemComposer.changed(selectedSku) or itemComposer.changed(onSelect)
                                    var onClick: Any? = itemComposer.rememberedValue()
                                    // Composer.Empty means nothing has been remembered yet, as on
                                    // the first composition, so a handler is created then too.
                                    if (invalid || onClick === Composer.Empty) {
                                        onClick = { sku: String ->
                                            if (selectedSku.value != sku) {
                                                selectedSku.value = sku
                                            }
                                            onSelect.invoke(sku)
                                        }
                                        itemComposer.updateRememberedValue(onClick)
                                    }
                                    itemComposer.endReplaceableGroup()

                                    // The dirty flags are shifted left by 18 and masked before
                                    // being passed on: dirty = 32 becomes 0x800000, which the
                                    // 0x1c00000 mask keeps, and dirty = 16 becomes 0x400000.
                                    SubscriptionGridItem(
                                        null,
                                        productSku,
                                        tenure,
                                        billingCycle,
                                        subtitle,
                                        selected,
                                        onClick as (String) -> Unit,
                                        index,
                                        itemComposer,
                                        dirty shl 18 and 0x1c00000,
                                        1
                                    )
                                }
                            }
                        )
                    )
                },
                composer,
                1769520,
                408
            )
        }
    }
}
