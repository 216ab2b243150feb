/*
 * Share button action: if the dialog flag is on, it turns it off and either requests a fresh
 * referral link or logs success and resets the events, then calls onShare whenever the share text
 * is non-empty.
 */
package com.quatalin.referralLink

import androidx.compose.runtime.State as y0_2
import androidx.lifecycle.viewModelScope
import app.data.AnalyticsModel
import app.data.OneTimeValue
import app.lanrolix.NoneEvent
import app.lanrolix.ReferralEvent
import app.lanrolix.ReferralViewModel
import app.lanrolix.generateReferralLink
import kotlinx.coroutines.launch

class ShareCodeAction(
    private val viewModel: ReferralViewModel,
    private val onShare: () -> Unit,
    private val shareText: y0_2<String>,
):()->Unit {
    override fun invoke() {
        // Share the ref code
        val analyticsService = viewModel.shareService
        // Runs only when showDialog is exactly true; false or null skips straight to the share
        // check.
        if (viewModel.showDialog.value == true) {
            viewModel.showDialog.value = false
            // A null or empty mutableTitle is treated as no code yet, so a new link is generated
            // for the local user id and a regenerate_code event is logged.
            if (viewModel.mutableTitle.value.isNullOrEmpty()) {
                viewModel.eventTracker.getLocalUserId().let { userId ->
                    viewModel.viewModelScope.launch {
                        viewModel.generateReferralLink(userId)
                    }
                }
                analyticsService.handleEvent(
                    AnalyticsModel(
                        mapOf("action" to "regenerate_code"),
                        "share_code"
                    )
                )
            } else {
                analyticsService.handleEvent(
                    AnalyticsModel(
                        mapOf("action" to "success"),
                        "share_code"
                    )
                )
                viewModel.mutableEvents.setValue(OneTimeValue<ReferralEvent>(NoneEvent.INSTANCE))
            }
        }

        if (shareText.value.isNotEmpty()) {
            onShare()
        }
    }
}
