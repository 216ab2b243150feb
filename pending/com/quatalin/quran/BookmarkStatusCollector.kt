/*
 * Relays each value collected from a flow, cast unchecked to Map<Int, Boolean>, into the view
 * model's bookmarkStatus.
 */
package com.quatalin.quran

import kotlinx.coroutines.flow.FlowCollector

internal class BookmarkStatusCollector<T>(private val viewModel: QuranViewModel) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        viewModel.bookmarkStatus.k(value as Map<Int, Boolean>)
    }

}
