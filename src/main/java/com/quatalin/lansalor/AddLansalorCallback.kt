/*
 * Works the same way as AddLansalorAction: each call hands the given model straight to addLansalor
 * on the view model.
 */
package com.quatalin.lansalor

import com.quatalin.core.models.LansalorModel
import app.lansalor.ui.LansalorViewModel

class AddLansalorCallback(
    private val viewModel: LansalorViewModel
) : (LansalorModel) -> Unit {
    override fun invoke(lansalorModel: LansalorModel) {
        viewModel.addLansalor(lansalorModel)
    }
}
