/*
 * A singleton function object with an empty invoke, used as expiredCard's click callback.
 */
package com.quatalin.profile

internal object ProfileViewEmptyAction10 : () -> Unit {
    override fun invoke() {
    }
}
