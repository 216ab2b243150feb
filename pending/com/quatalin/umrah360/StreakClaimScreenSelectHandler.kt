package com.quatalin.umrah360

import am.r2_2
import com.quatalin.core.models.InAppProduct
import rl.d_2

class StreakClaimScreenSelectHandler(
    private val viewModel: UmrahViewModel
) : (InAppProduct) -> Unit {

    override fun invoke(product: InAppProduct) {
        // The selection is stored before the event is posted, so anything handling the event reads
        // the new product.
        viewModel.selectedProduct = product
        viewModel.events.k(d_2(r2_2.a))
    }
}
