/*
 * A stateless callback that does nothing when it is invoked.
 */
package com.quatalin.subscriptions

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
