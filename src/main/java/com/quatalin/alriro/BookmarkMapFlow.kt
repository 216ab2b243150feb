/*
 * Collects a BookmarkFilterFlow through BookmarkMapCollector, so each filtered item gets its
 * bookmark status set and the collector receives one Unit per item.
 */
package com.quatalin.alriro

import com.quatalin.core.models.AlriroBookmarkUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookmarkMapFlow(
    private val source: BookmarkFilterFlow,
    private val bookmarks: Map<Pair<Int, Int>, AlriroBookmarkUiModel>
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(BookmarkMapCollector(collector, bookmarks))
    }
}
