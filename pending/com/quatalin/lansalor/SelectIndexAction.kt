/*
 * When invoked, stores its index in the screen state's selectedImageState.
 */
package com.quatalin.lansalor

import state.TasbeehScreenState

internal class SelectIndexAction(private val viewModel: TasbeehScreenState, private val index: Int) : () -> Unit {
    override fun invoke() {
        viewModel.selectedImageState.value = index
    }
}
