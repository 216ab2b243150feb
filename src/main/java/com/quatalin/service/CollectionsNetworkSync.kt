/*
 * Uploads a snapshot of the bookmark collections, each converted into a CollectionSyncModel made
 * of its name, color and bookmarked ayat ids.
 */
package com.quatalin.service

import com.quatalin.core.models.SyncModel
import kotlinx.coroutines.flow.first

class CollectionsNetworkSync(
    private val service: QuranServiceImpl
) {
    suspend fun run() {
        // first() suspends until the flow emits once and then stops collecting, so later changes
        // are not sent by this call.
        val collections = service.bookmarkRepository.getBookmarksAsCollections().first()
        val payload = collections.map { item ->
            val name = item.collection.name
            val color = item.collection.color
            val ids = item.bookmarks.map { it.ayatId }
            SyncModel.CollectionSyncModel(name, color, ids)
        }
        val source = service.quranSyncSource
        source.setQuranBookmarkCollections(ArrayList(payload))
    }
}
