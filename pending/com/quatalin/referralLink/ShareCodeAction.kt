package com.quatalin.referralLink

import a0.y0_2
import androidx.lifecycle.viewModelScope
import app.data.AnalyticsModel
import app.data.OneTimeValue
import app.lanrolix.NoneEvent
import app.lanrolix.ReferralViewModel
import kotlinx.coroutines.launch

class ShareCodeAction(
    private val viewModel: ReferralViewModel,
    private val onShare: () -> Unit,
    private val shareText: y0_2<String>,
):()->Unit {
    override fun invoke() {
        // Share the ref code
        val analyticsService = viewModel.analyticsService
        // showDialog is cleared first, so a second invoke skips this branch.
        if (viewModel.showDialog.value) {
            viewModel.showDialog.value = false
            // A null or empty title counts as having no code. "regenerate_code" is logged even
            // when there is no user id.
            if (viewModel.title.value.isNullOrEmpty()) {
                viewModel.eventTracker.getUserId()?.let { userId ->
                    viewModel.viewModelScope.launch {
                        viewModel.generateReferralLink(userId)
                    }
                }
                analyticsService.handleEvent(
                    AnalyticsModel(
                        parameters = mapOf("action" to "regenerate_code"),
                        name = "share_code"
                    )
                )
            } else {
                analyticsService.handleEvent(
                    AnalyticsModel(
                        parameters = mapOf("action" to "success"),
                        name = "share_code"
                    )
                )
                // On success, NoneEvent is posted in place of any pending event.
                viewModel.mutableEvents.setValue(OneTimeValue(NoneEvent))
            }
        }

        // This runs apart from the dialog branch whenever shareText is non-empty. It does not wait
        // for a regenerated link.
        if (shareText.value.isNotEmpty()) {
            onShare()
        }
    }
}
