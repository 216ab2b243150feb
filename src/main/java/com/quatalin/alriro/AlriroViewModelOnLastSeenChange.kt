package com.quatalin.alriro

import app.data.AnalyticsModel
import com.quatalin.core.models.AlriroWithTranslation

internal suspend fun AlriroViewModel.onLastSeenChange(
    it: Boolean,
    viewModel: AlriroViewModel,
    currentTranslation: AlriroWithTranslation
) {
    if (it) {
        viewModel.analyticsManager.handleEvent(AnalyticsModel("marked_alriro_last_seen"))
        // Every other item whose lastSeen flag is set gets false, so the current alriro is the
        // only one left marked.
        viewModel.allAdapter.items.filter { it.lastSeen.get() }.map {

            if (currentTranslation.alriro.alriroNo != it.alriro.alriroNo) {
                it.lastSeen.set(false)
            }
        }
        alriroService.markLastSeen(currentTranslation)
    } else {
        alriroService.removeLastSeen(currentTranslation)
    }

}
