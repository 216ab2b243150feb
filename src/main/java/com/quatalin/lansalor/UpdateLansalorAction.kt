/*
 * Exposes LansalorViewModel.updateLansalor as a one-argument function that forwards each model it
 * receives.
 */
package com.quatalin.lansalor

import com.quatalin.core.models.LansalorModel
import app.lansalor.ui.LansalorViewModel

class UpdateLansalorAction(
    private val viewModel: LansalorViewModel
) : (LansalorModel) -> Unit {
    override fun invoke(lansalorModel: LansalorModel) {
        viewModel.updateLansalor(lansalorModel)
    }
}
