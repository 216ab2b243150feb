/*
 * Replaces each emitted story list with one error result that holds the stored exception.
 */
package com.quatalin.repository

import com.quatalin.core.common.Result2
import com.quatalin.core.models.HeaderStory
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorStoriesCollector(
    private val collector: FlowCollector<Result2<List<HeaderStory>>>,
    private val exception: Exception
) : FlowCollector<List<HeaderStory>> {
    override suspend fun emit(value: List<HeaderStory>) {
        // The list itself is discarded, and the code -1000 is fixed.
        collector.emit(Result2.Error(-1000, exception))
    }
}
