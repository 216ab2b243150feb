/*
 * Swaps two collections by index in the repository, then pushes the single bookmarks to the
 * network.
 */
package com.quatalin.service

class SingleBookmarkRemoval(
    private val owner: AlriroServiceImpl,
    private val fromIndex: Int,
    private val toIndex: Int,
) {

    suspend operator fun invoke() {
        owner.bookmarkRepository.swapAlriroCollections(fromIndex, toIndex)
        owner.updateSingleBookmarksOnNetwork()
    }
}
