/*
 * When invoked, marks the count as picked and also writes its digits into the count field.
 */
package com.quatalin.lansalor

import state.TasbeehScreenState

internal class SelectCountAction(private val viewModel: TasbeehScreenState, val count: Int) : () -> Unit {
    override fun invoke() {
        viewModel.selectedCountState.value = count
        viewModel.countState.value = count.toString()
    }
}
