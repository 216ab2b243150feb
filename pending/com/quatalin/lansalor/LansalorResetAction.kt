/*
 * Cancel handler: calls onDismiss first, then clears the name, text and count errors so the shared
 * view model holds no stale messages.
 */
package com.quatalin.lansalor

import viewmodel.TasbeehViewModel

internal class LansalorResetAction(
    private val onDismiss: () -> Unit,
    private val viewModel: TasbeehViewModel
) : () -> Unit {
    override operator fun invoke() {
        onDismiss()
        val viewModel2: TasbeehViewModel = viewModel
        viewModel2.nameError.value = ""
        viewModel2.textError.value = ""
        viewModel2.countError.value = ""
    }
}
