package com.quatalin.profiledeletion

internal class ClearDataScreenGoBackLambda(
    private val onEvent: Function1<ProfileDeletionEvent, Unit>
) : Function0<Unit> {
    /**
     * Invoked when a parameterless lambda [Function0] is 'invoked' (called)
     */
    override fun invoke() {
        // Reports a back click tagged with the source screen "clearDataScreen".
        onEvent(ProfileDeletionEvent.OnCloseBtnClicked("clearDataScreen"))
    }

}
