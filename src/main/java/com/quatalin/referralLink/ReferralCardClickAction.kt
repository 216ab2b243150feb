/*
 * Click action for the referral card: launches PointCenterViewHalfExpandSheet on the sheet state
 * in the given scope and logs a click_referral_card analytics event.
 */
package com.quatalin.referralLink

import androidx.compose.material.ModalBottomSheetState as l_2
import app.data.AnalyticsModel
import app.lanrolix.ReferralViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReferralCardClickAction(
    private val state: l_2,
    private val scope: CoroutineScope,
    private val viewModel: ReferralViewModel
):()->Unit {
    override fun invoke() {
        scope.launch {
            PointCenterViewHalfExpandSheet(state).invoke()
        }
        // The event is logged right after launching, without waiting for the sheet to change.
        viewModel.shareService.handleEvent(AnalyticsModel("click_referral_card"))
    }
}
