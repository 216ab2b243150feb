package com.quatalin.referralLink

import mo.EventResult
import uq.ClaimPoints

/**
 * Posts ClaimPoints, wrapped in EventResult, to the view model's mutableEvents when invoked.
 */
private class WinnerDetailsClaim(val viewModel: ReferralViewModel) : () -> Unit { override fun invoke() { viewModel.mutableEvents.setValue(EventResult(ClaimPoints)) } }
