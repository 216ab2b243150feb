/*
 * Forwards each call to its callback; SubscriptionCardContent remembers instances for its button.
 */
package com.quatalin.profile

internal class SubscriptionCardOnClick(
    val onClick: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onClick.invoke()
    }
}
