/*
 * A singleton function object whose invoke does nothing, used by loginHeaderContent as
 * loginHeader's callback.
 */
package com.quatalin.profile

internal object ProfileViewEmptyAction1 : () -> Unit {
    override fun invoke() {
    }
}
