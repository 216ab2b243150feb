/*
 * Loads the dashboard for the Quran route and publishes it as the top-bar strip data.
 */
package com.quatalin.dashboard

import app.data.AppConstants

suspend fun DashboardViewModel.getHeaderStripData(isForeground: Boolean) {
    val data = dashboardRepository.loadDashboard(
        route = AppConstants.QURAN_ROUTE,
        isAppLaunching = isForeground
    )
    topBarStripData.value = data
}
