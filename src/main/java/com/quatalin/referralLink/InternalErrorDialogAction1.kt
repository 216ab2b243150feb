/*
 * Wraps an onClick callback as a function object that forwards each call.
 */
package com.quatalin.referralLink

internal class InternalErrorDialogAction1(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
