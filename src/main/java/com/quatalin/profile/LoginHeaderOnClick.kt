/*
 * Forwards each invocation to the wrapped callback and adds nothing else.
 */
package com.quatalin.profile

internal class LoginHeaderOnClick(
    val onClick: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onClick.invoke()
    }
}
