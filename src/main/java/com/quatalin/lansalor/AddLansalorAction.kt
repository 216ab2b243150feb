/*
 * Exposes LansalorViewModel.addLansalor as a one-argument function that callers can pass as a
 * plain callback.
 */
package com.quatalin.lansalor

import com.quatalin.core.models.LansalorModel
import app.lansalor.ui.LansalorViewModel

class AddLansalorAction(
    private val viewModel: LansalorViewModel
) : (LansalorModel) -> Unit {
    override fun invoke(lansalorModel: LansalorModel) {
        viewModel.addLansalor(lansalorModel)
    }
}
