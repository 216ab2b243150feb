/*
 * Starts a purchase restore in the view model's scope without waiting for it.
 */
package com.quatalin.dashboard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun DashboardViewModel.consumeLifetimePurchase() {
    viewModelScope.launch { subscriptionRepository.restorePurchases() }
}
