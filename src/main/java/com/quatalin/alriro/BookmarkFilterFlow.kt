/*
 * Wraps a source flow so that each collect runs the source again through BookmarkFilterCollector.
 * Only items whose (bookNo, alriroNo) key is in bookmarks reach the collector.
 */
package com.quatalin.alriro

import com.quatalin.core.models.AlriroBookmarkUiModel
import com.quatalin.core.models.AlriroWithTranslation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookmarkFilterFlow(
    private val source: Flow<AlriroWithTranslation>,
    private val bookmarks: Map<Pair<Int, Int>, AlriroBookmarkUiModel>
) : Flow<AlriroWithTranslation> {
    override suspend fun collect(collector: FlowCollector<AlriroWithTranslation>) {
        source.collect(BookmarkFilterCollector(collector, bookmarks))
    }
}
