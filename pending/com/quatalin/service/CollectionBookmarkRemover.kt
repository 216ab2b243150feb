/*
 * Calls moveBookmark for one ayat and collection, then pushes collections to the network.
 */
package com.quatalin.service

class CollectionBookmarkRemover(
    private val service: QuranServiceImpl,
    private val collectionId: Int,
    private val ayatId: Int
) {
    suspend fun run() {
        service.bookmarkRepository.moveBookmark(
            collectionId = collectionId,
            ayatId = ayatId
        )
        // This runs only after the local call returns.
        service.updateCollectionsOnNetwork()
    }
}
