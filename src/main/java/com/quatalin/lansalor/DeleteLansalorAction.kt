/*
 * Deletes through the view model, then hides its sound dialog by setting isSoundDialogVisible to
 * false.
 */
package com.quatalin.lansalor

import app.lansalor.ui.LansalorViewModel

class DeleteLansalorAction(
    private val viewModel: LansalorViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.deleteLansalor()
        viewModel.isSoundDialogVisible.value = false
    }
}
