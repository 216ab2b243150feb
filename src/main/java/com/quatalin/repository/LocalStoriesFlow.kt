/*
 * Adapts a story-list flow into a result flow, used when stored rows are shown without a network
 * refresh.
 */
package com.quatalin.repository

import com.quatalin.core.common.Result2
import com.quatalin.core.models.HeaderStory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocalStoriesFlow(
    private val flow: Flow<List<HeaderStory>>
) : Flow<Result2<List<HeaderStory>>> {
    override suspend fun collect(collector: FlowCollector<Result2<List<HeaderStory>>>) {
        flow.collect(LocalStoriesCollector(collector))
    }
}
