/*
 * Single shared callback object whose invoke has no effect.
 */
package com.quatalin.subscriptions

private object EmptyActionHandler : () -> Unit {
    override fun invoke() {}
}
