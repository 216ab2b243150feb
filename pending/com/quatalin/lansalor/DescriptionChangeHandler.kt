/*
 * Stores each edit of the zikr field in the screen state's zikrState text.
 */
package com.quatalin.lansalor

import state.TasbeehScreenState

internal class DescriptionChangeHandler(private val viewModel: TasbeehScreenState) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.zikrState.value = value
    }
}
