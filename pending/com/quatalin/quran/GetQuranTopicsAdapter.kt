/*
 * Clears the loading flag, even when no adapter exists, then selects and returns the topics
 * adapter.
 */
package com.quatalin.quran

import app.quran.list.QuranAdapter

internal suspend fun QuranViewModel.getQuranTopicsAdapter(): QuranAdapter? {
    isLoading.set(false)
    return topicsAdapter?.also { adapter ->
        selectedAdapter.set(value = adapter)
    }
}
