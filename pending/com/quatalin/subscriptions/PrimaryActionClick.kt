/*
 * Click callback that forwards PrimaryAction to the captured onAction handler on every invocation.
 */
package com.quatalin.subscriptions

import actions.PrimaryAction
import actions.ScreenAction

private class PrimaryActionClick(
    private val onAction: (ScreenAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(PrimaryAction)
    }
}
