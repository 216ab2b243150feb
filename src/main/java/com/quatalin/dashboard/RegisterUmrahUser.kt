/*
 * Submits an umrah winner and then posts two UI actions, with the loading flag set while the
 * submission runs.
 */
package com.quatalin.dashboard

import androidx.lifecycle.viewModelScope
import app.data.OneTimeValue
import app.dashboard.ui3.OpenReferralAction
import app.dashboard.ui3.RefreshAlriroAction2
import app.dashboard.ui3.UiAction
import kotlinx.coroutines.launch

fun DashboardViewModel.registerUmrahUser(name: String, phoneNumber: String) {
    viewModelScope.launch {
        isLoading.value = true
        // Both UI actions are posted only after this call returns, because the coroutine suspends
        // here.
        umrahRepository.submitUmrahWinner(name, phoneNumber)
        // OpenReferralAction (the points centre) is posted first, and RefreshAlriroAction2 only after loading is cleared.
        uiActionLive.value = OneTimeValue<UiAction>(OpenReferralAction.INSTANCE)
        isLoading.value = false
        uiActionLive.value = OneTimeValue<UiAction>(RefreshAlriroAction2.INSTANCE)
    }
}
