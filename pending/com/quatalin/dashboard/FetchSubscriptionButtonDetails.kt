/*
 * Picks the subscription button the dashboard holds as pending, then signals it with a one-shot
 * close event.
 */
package com.quatalin.dashboard

import app.dashboard.ui3.CloseEvent
import app.data.OneTimeValue
import com.quatalin.core.models.SubscriptionButtonModel
import com.quatalin.core.models.TopBarStripData

suspend fun DashboardViewModel.fetchSubscriptionButtonDetails() {
    // Cleared first, so a missing or hidden button leaves none pending and fires no event.
    pendingButtonModel = null
    val button = topBarRepository.getSubscriptionButton() ?: return
    if (!button.visibility) return

    if (button.action == TopBarStripData.TopBarActions.DONATION) {
        pendingButtonModel = button
        subscriptionButtonLiveData.value = OneTimeValue(CloseEvent)
        return
    }

    val isSessionValid = userRepository.isPaidUser()
    // Paid users get an empty placeholder model instead of the fetched button.
    pendingButtonModel = if (!isSessionValid) button else SubscriptionButtonModel("", "", false, "")
    subscriptionButtonLiveData.value = OneTimeValue(CloseEvent)
}
