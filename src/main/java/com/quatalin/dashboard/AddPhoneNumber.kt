/*
 * Launches the phone number save in the view model's scope and returns at once.
 */
package com.quatalin.dashboard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun DashboardViewModel.addPhoneNumber(phoneNumber: String) {
    viewModelScope.launch { userRepository.savePhoneNumber(phoneNumber) }
}
