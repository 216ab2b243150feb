package com.quatalin.profiledeletion

import androidx.compose.runtime.MutableState

internal class ClearDataScreenTextChangeLambda(
    private val dialogVisibleState: MutableState<Boolean>,
    private val confirmTextState: MutableState<String>
) : Function1<String, Unit> {
    /**
     * Invoked when a parameterized lambda [Function1] is 'invoked' (called)
     */
    override fun invoke(text: String) {
        // Any edit hides the warning, so the error shows only until the user types again.
        dialogVisibleState.value = false
        confirmTextState.value = text
    }
}
