/*
 * Handles Quran collections the same way as the alriro collector: each emitted value is matched by
 * exact name against the constructor list, or created through quranBookmarkRepository. Its ayat
 * ids are then added as bookmarks in a single call.
 */
package com.quatalin.core.manager.sync

import com.quatalin.core.common.Result2 as Result
import com.quatalin.core.models.BookMarkCollection
import com.quatalin.core.models.Collection
import com.quatalin.core.models.SyncModel
import kotlinx.coroutines.flow.FlowCollector

class UpdateCollectionsCollector(
    private val collections: List<Collection>,
    private val syncManager: SyncManager
) : FlowCollector<SyncModel.CollectionSyncModel> {
    override suspend fun emit(value: SyncModel.CollectionSyncModel) {
        updateCollection(value)
    }

    private suspend fun updateCollection(it: SyncModel.CollectionSyncModel) {
        // The first exact name match supplies the id directly, so no create call is made.
        val collectionId =
            collections.find { collection ->
                collection.name == it.name
            }?.id ?: run {
                // Only a Success result yields an id, via toInt(). Any other result makes
                // collectionId null.
                when (
                    val result =
                        syncManager.quranBookmarkRepository.createCollection(
                            Collection(name = it.name, color = it.color)
                        )
                ) {
                    is Result.Success -> result.data.toInt()
                    else -> null
                }
            }
        // When collectionId is null, nothing is added for this value.
        collectionId?.let { id ->
            syncManager.quranBookmarkRepository.addBookmarkToCollection(
                it.bookmarkAyatIds.map {
                    // Each ayat id becomes one record, and duplicate ids pass through unchanged.
                    BookMarkCollection(collectionId = id, ayatId = it)
                }
            )
        }
    }
}
