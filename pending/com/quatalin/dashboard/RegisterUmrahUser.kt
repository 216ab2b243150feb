package com.quatalin.dashboard

import androidx.lifecycle.viewModelScope
import app.data.OneTimeValue
import kotlinx.coroutines.launch

fun DashboardViewModel.registerUmrahUser(name: String, phoneNumber: String) {
    viewModelScope.launch {
        umrahLoading.value = true
        umrahRepository.submitUmrahWinner(name, phoneNumber)
        // SuccessAction is posted first, and RefreshAlriroAction2 only after loading is cleared.
        navigationEvents.value = OneTimeValue(SuccessAction)
        umrahLoading.value = false
        navigationEvents.value = OneTimeValue(RefreshAlriroAction2)
    }
}
