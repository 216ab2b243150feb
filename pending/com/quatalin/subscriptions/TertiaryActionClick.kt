/*
 * Click callback that forwards AlternateAction to the captured onAction handler on every
 * invocation.
 */
package com.quatalin.subscriptions

import actions.AlternateAction
import actions.ScreenAction

private class TertiaryActionClick(
    private val onAction: (ScreenAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(AlternateAction)
    }
}
