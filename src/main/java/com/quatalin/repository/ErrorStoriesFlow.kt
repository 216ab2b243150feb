/*
 * Wraps a story-list flow so that each emission reaches the collector as an error carrying the
 * captured exception.
 */
package com.quatalin.repository

import com.quatalin.core.common.Result2
import com.quatalin.core.models.HeaderStory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorStoriesFlow(
    private val flow: Flow<List<HeaderStory>>,
    private val exception: Exception
) : Flow<Result2<List<HeaderStory>>> {
    override suspend fun collect(collector: FlowCollector<Result2<List<HeaderStory>>>) {
        // Source emissions pass through ErrorStoriesCollector.
        flow.collect(ErrorStoriesCollector(collector, exception))
    }
}
