/*
 * Handles the confirm button: text equal to DELETE after trailing whitespace is removed fires
 * OnDeleteDataBtnClicked, and anything else sets the dialog flag.
 */
package com.quatalin.profiledeletion

import androidx.compose.runtime.MutableState

internal class ClearDataScreenConfirmLambda(
    private val onEvent: Function1<ProfileDeletionEvent, Unit>,
    private val textState: MutableState<String>,
    private val dialogVisibleState: MutableState<Boolean>
) : Function0<Unit> {
    /**
     * Invoked when a parameterless lambda [Function0] is 'invoked' (called)
     */
    override fun invoke() {
        when {
            // Case matters and leading spaces count: "DELETE  " passes, while " DELETE" and
            // "delete" do not.
            textState.value.trimEnd().equals("DELETE", ignoreCase = false) -> onEvent(
                ProfileDeletionEvent.OnDeleteDataBtnClicked("clearDataScreen")
            )

            else -> {
                dialogVisibleState.value = true
            }
        }
    }

}
