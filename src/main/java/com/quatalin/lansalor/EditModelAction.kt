/*
 * Stores the tapped model in selectedItemState and raises isDeleteDialogVisible, the flag
 * PopularLansalorScreen checks to open its edit dialog.
 */
package com.quatalin.lansalor

import com.quatalin.core.models.LansalorModel
import app.lansalor.ui.LansalorViewModel

class EditModelAction(private val viewModel: LansalorViewModel) : (LansalorModel) -> Unit {
    override operator fun invoke(p1: LansalorModel) {
        viewModel.selectedItemState.value = p1
        viewModel.isDeleteDialogVisible.value = true
    }
}
