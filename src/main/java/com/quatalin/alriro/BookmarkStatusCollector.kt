package com.quatalin.alriro

import com.quatalin.core.models.AlriroBookmarkUiModel
import com.quatalin.core.models.AlriroWithTranslation

class BookmarkStatusCollector(private val fragment: AlriroListFragment) {
    /**
     * Acts only when item equals the current selection. It clears that item's bookmark and
     * replaces the selection with the placeholder AlriroWithTranslation(0, 0).
     */
    suspend operator fun invoke(item: AlriroWithTranslation) {
        val selected = fragment.viewModel.selectedObject.get()
        // Clear the bookmark of the currently selected item and reset the selection
        if (selected != null && item == selected) {
            item.bookmarkStatus.value = AlriroBookmarkUiModel()
            fragment.viewModel.selectedObject.set(AlriroWithTranslation(0, 0))
        }
    }
}
