/*
 * Refreshes the view model's points-info state from the preferences' refreshUmrah result.
 */
package com.quatalin.quran

class FetchPointsInfo(private val viewModel: QuranViewModel) {

    suspend operator fun invoke() {
        viewModel.pointsInfoState.value = viewModel.preferences.refreshUmrah()
    }
}
