/*
 * A singleton function object with an empty invoke, used as subscriptionErrorState's button
 * callback.
 */
package com.quatalin.profile

internal object ProfileViewEmptyAction2 : () -> Unit {
    override fun invoke() {
    }
}
