/*
 * Adapts a dismiss callback to a function object that forwards each call.
 */
package com.quatalin.referralLink

internal class InternalErrorDialogDismissAction(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
