/*
 * Callable that launches getEarnedPoints in the referral view model's scope, so the request is
 * cancelled with the view model, not with the caller.
 */
package com.quatalin.referralLink

import androidx.lifecycle.viewModelScope
import app.lanrolix.ReferralViewModel
import app.lanrolix.getEarnedPoints
import kotlinx.coroutines.launch

class EarnedPointsRequest(private val viewModel: ReferralViewModel):()->Unit  {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.getEarnedPoints()
        }
    }
}
