package com.quatalin.referralLink

import mo.EventResult
import uq.OpenWinnerDetails

/**
 * When invoked, posts OpenWinnerDetails, wrapped in an EventResult, to the view model's
 * mutableEvents.
 */
private class WinnerDetailsOpen(val viewModel: ReferralViewModel) : () -> Unit { override fun invoke() { viewModel.mutableEvents.setValue(EventResult(OpenWinnerDetails)) } }
