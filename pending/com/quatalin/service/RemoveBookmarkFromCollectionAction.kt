/*
 * Inserts a bookmark into a collection at the given index in the repository, then pushes
 * collections to the network.
 */
package com.quatalin.service

class RemoveBookmarkFromCollectionAction(
    private val owner: AlriroServiceImpl,
    private val collectionId: Int,
    private val bookmarkId: Int,
    private val index: Int,
) {

    suspend operator fun invoke() {
        owner.bookmarkRepository.insertAlriroBookmarkAt(
            collectionId,
            bookmarkId,
            index,
        )
        owner.updateCollectionsOnNetwork()
    }
}
