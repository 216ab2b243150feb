package com.quatalin.profiledeletion

internal class ClearDataScreenBackLambda(
    private val onEvent: Function1<ProfileDeletionEvent, Unit>
) : Function0<Unit> {
    /**
     * Invoked when a parameterless lambda [Function0] is 'invoked' (called)
     */
    override fun invoke() {
        // Sends the same event as ClearDataScreenGoBackLambda.
        onEvent(ProfileDeletionEvent.OnCloseBtnClicked("clearDataScreen"))
    }

}
