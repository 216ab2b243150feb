/*
 * A singleton function object with an empty invoke, used as activeCard's click callback.
 */
package com.quatalin.profile

internal object ProfileViewEmptyAction8 : () -> Unit {
    override fun invoke() {
    }
}
