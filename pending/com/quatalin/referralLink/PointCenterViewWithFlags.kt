/*
 * Wraps PointCenterView as a (Composer, Int) callback, ignoring the incoming changed value and
 * passing the stored flags with bit 0 set.
 */
package com.quatalin.referralLink

import androidx.compose.runtime.Composer

internal class PointCenterViewWithFlags(
    private val viewModel: ReferralViewModel,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        PointCenterView(
            viewModel = viewModel,
            composer = composer,
            changed = flags or 1
        )
    }
}
