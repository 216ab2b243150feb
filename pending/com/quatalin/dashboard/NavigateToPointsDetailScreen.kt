/*
 * Decides in a coroutine whether the points-detail flow posts SuccessAction or ShowAboutAction,
 * then clears the loading flag.
 */
package com.quatalin.dashboard

import androidx.lifecycle.viewModelScope
import app.data.OneTimeValue
import kotlinx.coroutines.launch

fun DashboardViewModel.navigateToPointsDetailScreen(phoneNum: String, isPointsScreen: Boolean) {
    viewModelScope.launch {
        val hasValidParticipation = umrahRepository.loadUmrahPhoto(phoneNum)
        // SuccessAction needs both a true photo check and isPointsScreen; if either is false,
        // ShowAboutAction is posted.
        if (hasValidParticipation && isPointsScreen) {
            navigationEvents.value = OneTimeValue(SuccessAction)
        } else {
            navigationEvents.value = OneTimeValue(ShowAboutAction)
        }
        isLoading.value = false
    }
}
