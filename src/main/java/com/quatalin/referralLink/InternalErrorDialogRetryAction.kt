/*
 * Adapts a retry callback to a function object that forwards each call.
 */
package com.quatalin.referralLink

internal class InternalErrorDialogRetryAction(
    private val onRetry: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onRetry()
    }
}
