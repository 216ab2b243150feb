package com.quatalin.referralLink

/**
 * Each invocation delegates directly to the view model's getEarnedPoints.
 */
private class WinnerDetailsEarnedPoints(val viewModel: ReferralViewModel) : () -> Unit { override fun invoke() { viewModel.getEarnedPoints() } }
