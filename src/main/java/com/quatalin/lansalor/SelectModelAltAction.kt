/*
 * Opens the tapped model through openLansalor; the popular tab uses it for card clicks.
 */
package com.quatalin.lansalor

import com.quatalin.core.models.LansalorModel
import app.lansalor.ui.LansalorViewModel

class SelectModelAltAction(private val viewModel: LansalorViewModel) : (LansalorModel) -> Unit {
    override operator fun invoke(p1: LansalorModel) {
        viewModel.openLansalor(p1)
    }
}
