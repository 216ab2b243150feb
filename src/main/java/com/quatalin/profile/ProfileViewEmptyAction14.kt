/*
 * A singleton function object with an empty invoke, used as expireSoonCard's click callback.
 */
package com.quatalin.profile

internal object ProfileViewEmptyAction14 : () -> Unit {
    override fun invoke() {
    }
}
