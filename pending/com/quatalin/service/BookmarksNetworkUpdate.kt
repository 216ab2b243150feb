/*
 * Fetches sync bookmarks from the owner's repository and passes them to its downloader.
 */
package com.quatalin.service

class BookmarksNetworkUpdate(
    private val owner: AlriroServiceImpl,
) {

    suspend operator fun invoke() {
        val bookmarks = owner.bookmarkRepository.getSyncBookmarks()
        owner.alriroDownloader.updateBookmarks(alriro = bookmarks)
    }
}
