/*
 * Passes every emitted map of bookmark ids to the view model's _bookmarkIds.
 */
package com.quatalin.alriro

import kotlinx.coroutines.flow.FlowCollector

class BookmarkIdsCollector(private val viewModel: AlriroViewModel) :
    FlowCollector<Map<String, List<String>>> {
    override suspend fun emit(value: Map<String, List<String>>) {
        viewModel._bookmarkIds.k(value)
    }
}
