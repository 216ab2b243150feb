/*
 * Fetches header strip data from the dashboard repository, storing it only when non-null.
 */
package com.quatalin.quran

internal suspend fun QuranViewModel.getHeaderStripData(showStrip: Boolean) {
    dashboardRepository.loadDashboard(sourceScreen = sourceScreen, showStrip = showStrip)?.let { fetchedHeaderStripData ->
        headerStripData.set(value = fetchedHeaderStripData)
    }
}
