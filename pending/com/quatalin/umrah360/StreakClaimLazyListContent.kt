/*
 * Fills the streak claim list by reading productsState once. The same product list is then used
 * for the item count, the content-type selector and the per-item content.
 */
package com.quatalin.umrah360

import androidx.compose.foundation.lazy.LazyListScope
import com.quatalin.core.models.InAppProduct
import androidx.compose.runtime.MutableState

/**
 * LazyColumn content lambda for StreakClaimScreen. Adds one item per
 * InAppProduct, without keys, rendered through [RowInAppProduct].
 */
class StreakClaimLazyListContent(
    private val productsState: MutableState<List<InAppProduct>>,
    private val selectedIndexState: MutableState<Int>,
    private val viewModel: UmrahViewModel
) : (LazyListScope) -> Unit {

    override fun invoke(lazyItems: LazyListScope) {
        val productList = productsState.value
        val selectedIndex = selectedIndexState

        // Sharing one productList snapshot keeps the count and all indexed lookups tied to a
        // single list, even if productsState is replaced later.
        lazyItems.a(
            productList.size,
            null,
            StreakClaimItemsKeySelector(productList),
            bj.a_2.I(
                true,
                -1091073711,
                StreakClaimItemContent(productList, selectedIndex, viewModel)
            )
        )
    }
}
