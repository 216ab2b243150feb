/*
 * Replaces the view model's items with the repository's reordered list.
 */
package com.quatalin.dashboard

suspend fun DashboardViewModel.getTheUpdateStatusDynamicFeature() {
    val reordered = dashboardRepository.reorderItems(items)
    items = reordered
}
