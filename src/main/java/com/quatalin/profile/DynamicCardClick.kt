/*
 * Function wrapper whose invoke forwards straight to the captured onClick lambda.
 */
package com.quatalin.profile

private class DynamicCardClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
