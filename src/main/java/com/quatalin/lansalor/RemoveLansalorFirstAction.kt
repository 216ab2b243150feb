/*
 * Wraps the onConfirm callback in a callable object, so invoking this object runs onConfirm once.
 */
package com.quatalin.lansalor

internal class RemoveLansalorFirstAction(val onConfirm: () -> Unit) : () -> Unit {
    override fun invoke() {
        onConfirm.invoke()
    }
}
