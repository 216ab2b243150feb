/*
 * Fetches root words for the hint's word, stores their count, then refreshes the adapter on the
 * Main dispatcher.
 */
package com.quatalin.quran.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun QuranSearchViewModel.showRootWords() {
    // With no word, nothing changes.
    val dalriBex = searchHint.word ?: return
    val list = quranRepository.getRootWords(dalriBex)
    rootWordCount.set(list.size)

    withContext(Dispatchers.Main) {
        searchAdapterListener.rootWords = list
        searchAdapterListener.refresh()
    }
}
