/*
 * Single shared callback object whose invoke does nothing.
 */
package com.quatalin.subscriptions

private object CircleCheckBoxNoOp : () -> Unit {
    override fun invoke() {}
}
