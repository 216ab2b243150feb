package com.quatalin.lansalor

import com.quatalin.core.models.LansalorModel
import app.lansalor.ui.LansalorViewModel

/**
 * Tapping a card in my list opens that lansalor.
 */
class SelectModelAction(private val viewModel: LansalorViewModel) : (LansalorModel) -> Unit {
    override operator fun invoke(p1: LansalorModel) {
        viewModel.openLansalor(p1)
    }
}
