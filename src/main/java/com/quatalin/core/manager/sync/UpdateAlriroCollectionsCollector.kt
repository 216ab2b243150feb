/*
 * Takes synced alriro collections from a flow and stores their bookmarks locally. Each emitted
 * value goes through emit to updateAlriroCollection, which looks up the collection by name in the
 * list given at construction. If no name matches, it creates the collection through syncManager's
 * alriro bookmark repository. Once it has an id, it adds all the value's bookmarks in one
 * repository call.
 */
package com.quatalin.core.manager.sync

import com.quatalin.core.common.Result2 as Result
import com.quatalin.core.models.AlriroBookMarkCollection
import com.quatalin.core.models.AlriroCollection
import com.quatalin.core.models.SyncModel
import kotlinx.coroutines.flow.FlowCollector

class UpdateAlriroCollectionsCollector(
    private val alriroCollections: List<AlriroCollection>,
    private val syncManager: SyncManager
) : FlowCollector<SyncModel.AlriroCollectionSyncModel> {
    override suspend fun emit(value: SyncModel.AlriroCollectionSyncModel) {
        updateAlriroCollection(value)
    }

    private suspend fun updateAlriroCollection(it: SyncModel.AlriroCollectionSyncModel) {
        // The first collection whose name exactly equals the synced name wins, and its id is
        // reused without any repository call.
        val collectionId =
            alriroCollections.find { collection ->
                collection.name == it.name
            }?.id ?: run {
                // This runs only when no name matches: a Success result's data is converted with
                // toInt(), and any other result leaves collectionId null.
                when (
                    val result =
                        syncManager.alriroBookmarkRepository.createCollection(
                            AlriroCollection(name = it.name, color = it.color)
                        )
                ) {
                    is Result.Success -> result.data.toInt()
                    else -> null
                }
            }
        // A null id skips deletion. Each bookmark is identified by collection id, alriro number
        // and book number together.
        collectionId?.let { id ->
            syncManager.alriroBookmarkRepository.addBookmarkToCollection(
                it.bookmarkList.map {
                    // Each bookmark in the synced list becomes one record under the resolved id,
                    // so an empty list sends an empty batch.
                    AlriroBookMarkCollection(
                        collectionId = id,
                        hadithNo = it.alriroNumber,
                        bookNumber = it.bookNumber
                    )
                }
            )
        }
    }
}
