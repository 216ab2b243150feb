/*
 * Posts a one-shot SUBSCRIPTION_UPDATED event to the dashboard event stream for observers.
 */
package com.quatalin.dashboard

import app.data.OneTimeValue
import com.quatalin.core.common.enums.DashboardEvents

suspend fun DashboardViewModel.fetchSubscriptionStatus(isSubscriptionValid: Boolean) {
    dashboardEvents.value = OneTimeValue(DashboardEvents.SUBSCRIPTION_UPDATED)
}
