package com.quatalin.dashboard

suspend fun DashboardViewModel.consumeLifetimePurchase() {
    subscriptionRepository.restorePurchases()
}
