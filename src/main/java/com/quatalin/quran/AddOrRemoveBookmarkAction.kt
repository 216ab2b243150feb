/*
 * Handles a bookmark toggle for one ayah: it marks the model as selected, then either removes a
 * bookmarked "single" ayah directly in the background or emits a one-time remove or add bookmark
 * event.
 */
package com.quatalin.quran

import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.models.BookmarkUiModel
import com.quatalin.core.models.QuranModel
import app.data.OneTimeValue
import app.repository.QuranReadingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddOrRemoveBookmarkAction(private val viewModel: QuranViewModel, private val quranModel: QuranModel) {

    fun run() {
        viewModel.selectedQuranModel.set(quranModel)

        // Throws if bookmarkStatus holds null or anything other than a BookmarkUiModel.
        val (isBookmarked, type) = quranModel.bookmarkStatus.value as BookmarkUiModel

        if (isBookmarked) {

            if (type == "single") {

                viewModel.quranDataSource.setReadingMode(quranModel.ayatId)

            } else {

                viewModel.quranEvents.value = OneTimeValue(QuranEvents.REMOVE_BOOKMARK)        // remove bookmark

            }

        } else {

            viewModel.quranEvents.value = OneTimeValue(QuranEvents.ADD_BOOKMARK)        // add bookmark :)

        }

    }
}

/** A "single" bookmark's removal, under the name this action calls. */
private fun QuranReadingRepository.setReadingMode(ayatId: Int) {
    // A new IO scope, not viewModelScope, so run() returns before removal finishes and the job
    // outlives the view model.
    CoroutineScope(Dispatchers.IO).launch { removeBookmarks(listOf(ayatId)) }
}
