/*
 * Records the chosen product as viewModel.selectedProduct. It then posts a new OneTimeValue
 * wrapping ShowRedeemSheet to events, so the product is already set when the event arrives.
 */
package com.quatalin.umrah360

import com.quatalin.core.models.InAppProduct
import app.data.OneTimeValue
import ui.ShowRedeemSheet

class StreakClaimScreenSelectHandler(
    private val viewModel: UmrahViewModel
) : (InAppProduct) -> Unit {

    override fun invoke(product: InAppProduct) {
        viewModel.selectedProduct = product
        viewModel.events.value = OneTimeValue(ShowRedeemSheet)
    }
}
