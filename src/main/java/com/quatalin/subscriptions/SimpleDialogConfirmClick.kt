/*
 * Callback that simply invokes the captured onClick function each time.
 */
package com.quatalin.subscriptions

private class SimpleDialogConfirmClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
