/*
 * Stores the Int in countLiveData, then raises isAddDialogVisible, opening MyLansalorScreen's edit
 * dialog for that id.
 */
package com.quatalin.lansalor

import app.lansalor.ui.LansalorViewModel

class ShowCounterDialogAction(private val viewModel: LansalorViewModel) : (Int) -> Unit {
    override operator fun invoke(p1: Int) {
        viewModel.countLiveData.setValue(p1)
        viewModel.isAddDialogVisible.value = true
    }
}
