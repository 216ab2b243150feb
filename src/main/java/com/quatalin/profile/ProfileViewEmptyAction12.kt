/*
 * A singleton function object with an empty invoke, used as holdCard's click callback.
 */
package com.quatalin.profile

internal object ProfileViewEmptyAction12 : () -> Unit {
    override fun invoke() {
    }
}
