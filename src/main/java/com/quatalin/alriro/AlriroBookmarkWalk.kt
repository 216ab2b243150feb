package com.quatalin.alriro

import app.alriro.callbacks.AlriroListAdapter
import com.quatalin.core.models.AlriroBookmarkUiModel
import com.quatalin.core.models.AlriroWithTranslation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * The walk AlriroBookmarksObserver starts over the ALL list when the bookmark map changes: every item passes
 * BookmarkStatusCollector, the bookmarked ones take their status from the map (BookmarkFilterFlow, BookmarkMapFlow),
 * and BookmarkErrorHandler refreshes the three lists when the walk ends.
 */
object AlriroBookmarkWalk {
    @JvmStatic
    fun of(
        fragment: AlriroListFragment,
        list: List<AlriroWithTranslation>,
        bookmarks: Map<Pair<Int, Int>, AlriroBookmarkUiModel>
    ): Flow<Unit> {
        val checked = list.asFlow().onEach { BookmarkStatusCollector(fragment)(it) }
        return BookmarkMapFlow(BookmarkFilterFlow(checked, bookmarks), bookmarks)
            .onCompletion { cause -> BookmarkErrorHandler(fragment)(this, cause) }
    }
}

/** Rebinds the first [count] rows. */
internal fun AlriroListAdapter.notifyItemsChanged(count: Int) = notifyItemRangeChanged(0, count)
