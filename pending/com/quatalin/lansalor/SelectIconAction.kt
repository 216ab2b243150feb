/*
 * Callback that writes its fixed index into the view model's selectedIcon state.
 */
package com.quatalin.lansalor

import viewmodel.TasbeehViewModel

class SelectIconAction(private val viewModel: TasbeehViewModel, private val index: Int) : () -> Unit {
    override fun invoke() {
        viewModel.selectedIcon.value = index
    }
}
