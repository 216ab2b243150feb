/*
 * A singleton function object with an empty invoke, used as proCard's click callback.
 */
package com.quatalin.profile

internal object ProfileViewEmptyAction4 : () -> Unit {
    override fun invoke() {
    }
}
