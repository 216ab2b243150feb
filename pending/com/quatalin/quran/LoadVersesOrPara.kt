/*
 * Shows verses, then runs extra steps only when auto-scroll is enabled.
 */
package com.quatalin.quran

import app.data.OneTimeValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun QuranViewModel.loadVersesOrPara() {

    showVerses()

    if (autoScrollEnabled) {
        scrollEvent.i(OneTimeValue(true))
        loadQuranTopics()
        // Progress is reset on the main dispatcher after topics finish loading.
        withContext(Dispatchers.Main) {
            progressValue.set(0)
        }
    }
}
