/*
 * Stores each edit of the translation field in translationState.
 */
package com.quatalin.lansalor

import state.TasbeehScreenState

internal class TranslationChangeHandler(private val viewModel: TasbeehScreenState) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.translationState.value = value
    }
}
