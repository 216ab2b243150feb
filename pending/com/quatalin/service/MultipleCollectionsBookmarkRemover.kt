/*
 * Adds all given ayat ids to one collection through bookmarkRepository, then pushes collections to
 * the network once for the batch.
 */
package com.quatalin.service

class MultipleCollectionsBookmarkRemover(
    private val service: QuranServiceImpl,
    private val collectionId: Int,
    private val ayatIds: ArrayList<Int>
) {
    suspend fun run() {
        service.bookmarkRepository.addBookmarksToCollection(
            collectionId = collectionId,
            ayatIds = ayatIds
        )
        service.updateCollectionsOnNetwork()
    }
}
