package com.quatalin.umrah360

/**
 * A callback that ignores every invocation and changes no state.
 */
object StreakClaimScreenNoOp : () -> Unit {

    override fun invoke() {
    }
}
