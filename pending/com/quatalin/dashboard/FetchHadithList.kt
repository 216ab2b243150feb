/*
 * Loads hadith for the repository's current language, returning null instead of throwing if either
 * call fails.
 */
package com.quatalin.dashboard

import java.io.Serializable

suspend fun DashboardViewModel.fetchHadithList(): Serializable? {
    return try {
        val language = dashboardRepository.getLanguage()
        dashboardRepository.loadHadith(language)
    } catch (e: Exception) {
        null
    }
}
