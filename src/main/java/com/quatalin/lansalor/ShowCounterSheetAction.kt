package com.quatalin.lansalor

import app.lansalor.ui.LansalorViewModel

/**
 * Lambda (Int) -> Unit wrapper: sets countLiveData to p1 then shows the confirm dialog.
 */
class ShowCounterSheetAction(private val viewModel: LansalorViewModel) : (Int) -> Unit {
    override operator fun invoke(p1: Int) {
        // The id must be set before the dialog shows, because the confirm handler acts on it.
        viewModel.countLiveData.setValue(p1)
        viewModel.isSoundDialogVisible.value = true
    }
}
