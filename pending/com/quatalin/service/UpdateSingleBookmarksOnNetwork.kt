/*
 * Sends the ayat ids of the current local bookmarks to the sync source on the IO dispatcher.
 */
package com.quatalin.service

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal suspend fun QuranServiceImpl.updateSingleBookmarksOnNetworkBody() {
    withContext(Dispatchers.IO) {
        // first() takes one snapshot of the bookmark flow.
        val localBookmarks = bookmarkRepository.getBookmarks().first()
        val ayatIds = localBookmarks.mapTo(mutableListOf()) { it.ayatId }
        quranSyncSource.updateSingleBookmarksOnNetwork(ayatIds)
    }
}
