/*
 * Stores each edit of the count field as raw text in countState.
 */
package com.quatalin.lansalor

import state.TasbeehScreenState

internal class CountChangeHandler(private val viewModel: TasbeehScreenState) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.countState.value = value
    }
}
