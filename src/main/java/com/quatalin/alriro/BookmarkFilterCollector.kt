package com.quatalin.alriro

import com.quatalin.core.models.AlriroBookmarkUiModel
import com.quatalin.core.models.AlriroWithTranslation
import kotlinx.coroutines.flow.FlowCollector

class BookmarkFilterCollector(
    private val downstream: FlowCollector<AlriroWithTranslation>,
    private val bookmarks: Map<Pair<Int, Int>, AlriroBookmarkUiModel>
) : FlowCollector<AlriroWithTranslation> {
    /**
     * Forwards only items whose (bookNo, alriroNo) pair is a key in bookmarks. All other items are
     * dropped silently.
     */
    override suspend fun emit(value: AlriroWithTranslation) {
        val key = value.alriro.bookNo to value.alriro.alriroNo
        if (key in bookmarks) {
            downstream.emit(value)
        }
    }
}
