/*
 * Click handler for the referral card: opens the bottom sheet in a coroutine and records an
 * analytics event.
 */
package com.quatalin.referralLink

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import legal.AnalyticsEvent

internal class PointCenterViewReferralClick(
    private val scope: CoroutineScope,
    private val viewModel: ReferralViewModel,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            PointCenterViewHalfExpandSheet(sheetState).invoke()
        }
        // This runs right after launch returns, so the event is sent without waiting for the sheet
        // animation.
        this.viewModel.sendAction(
            AnalyticsEvent("click_referral_card", null)
        )
    }
}
