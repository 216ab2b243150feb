/*
 * Fetches bookmarks from the repository on the caller's dispatcher, then publishes them to the
 * view model and adapter.
 */
package com.quatalin.alriro

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getBookmarkData(viewModel: AlriroBookmarkViewModel) {
    viewModel.loadedBookmarks = viewModel.repository.getBookmarks(1)
    // Adapter updates run on the main thread, and a null result changes nothing.
    withContext(Dispatchers.Main) {
        viewModel.loadedBookmarks?.let {
            viewModel.bookmarks = it
            viewModel.adapter.run {
                items = it
                refresh(it.size)
            }
        }
    }
}
