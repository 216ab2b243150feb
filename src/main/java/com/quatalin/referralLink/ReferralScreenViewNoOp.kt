/*
 * A single shared callback that does nothing when invoked.
 */
package com.quatalin.referralLink

internal object ReferralScreenViewNoOp : () -> Unit {
    override fun invoke() {
    }
}
