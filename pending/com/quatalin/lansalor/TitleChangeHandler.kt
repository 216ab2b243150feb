/*
 * Stores each edit of the title field in titleState.
 */
package com.quatalin.lansalor

import state.TasbeehScreenState

internal class TitleChangeHandler(private val viewModel: TasbeehScreenState) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.titleState.value = value
    }
}
