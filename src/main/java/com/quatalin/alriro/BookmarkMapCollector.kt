/*
 * For each item, sets its bookmarkStatus to the bookmark model matching its (bookNo, alriroNo)
 * key, or to a default AlriroBookmarkUiModel if there is none. It then emits one Unit downstream.
 */
package com.quatalin.alriro

import com.quatalin.core.models.AlriroBookmarkUiModel
import com.quatalin.core.models.AlriroWithTranslation
import kotlinx.coroutines.flow.FlowCollector

class BookmarkMapCollector(
    private val downstream: FlowCollector<Unit>,
    private val bookmarks: Map<Pair<Int, Int>, AlriroBookmarkUiModel>
) : FlowCollector<AlriroWithTranslation> {
    override suspend fun emit(value: AlriroWithTranslation) {
        value.bookmarkStatus.value = bookmarks[value.alriro.bookNo to value.alriro.alriroNo] ?: AlriroBookmarkUiModel()
        downstream.emit(Unit)
    }
}
