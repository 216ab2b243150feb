/*
 * Moves bookmarks in the owner's repository using the collection id, bookmark id and id list, then
 * pushes collections to the network.
 */
package com.quatalin.service

class MultipleCollectionsBookmarkRemoval(
    private val owner: AlriroServiceImpl,
    private val collectionId: Int,
    private val bookmarkId: Int,
    private val bookmarkIds: ArrayList<Int>,
) {

    suspend operator fun invoke() {
        owner.bookmarkRepository.moveAlriroBookmarks(collectionId, bookmarkId, bookmarkIds)
        // Awaited after the move, so the push reflects it.
        owner.updateCollectionsOnNetwork()
    }
}
