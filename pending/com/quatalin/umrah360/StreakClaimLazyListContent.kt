package com.quatalin.umrah360

import b0.s
import com.quatalin.core.models.InAppProduct
import n0.e1_2

/**
 * LazyColumn content lambda for StreakClaimScreen. Adds one item per
 * InAppProduct, without keys, rendered through [RowInAppProduct].
 */
class StreakClaimLazyListContent(
    private val productsState: e1_2<List<InAppProduct>>,
    private val selectedIndexState: e1_2<Int>,
    private val viewModel: UmrahViewModel
) : (s) -> Unit {

    override fun invoke(lazyItems: s) {
        // The list is read once, so the item count and both lambdas see the same list.
        val productList = productsState.value
        val selectedIndex = selectedIndexState

        // No keys are passed, so rows are identified only by their position in the list.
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
