/*
 * A callback that ignores every invocation and changes no state.
 */
package com.quatalin.umrah360

object RegistrationFormDismiss : () -> Unit {

    override fun invoke() {
    }
}
