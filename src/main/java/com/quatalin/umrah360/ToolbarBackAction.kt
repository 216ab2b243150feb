/*
 * Wraps onBack and calls it with nothing added on each invocation.
 */
package com.quatalin.umrah360

class ToolbarBackAction(
    private val onBack: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onBack()
    }
}
