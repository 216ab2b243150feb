/*
 * Adapts a story-list flow into Success results, chosen after a network fetch has been saved to
 * the database.
 */
package com.quatalin.repository

import com.quatalin.core.common.Result2
import com.quatalin.core.models.HeaderStory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StoredStoriesFlow(
    private val flow: Flow<List<HeaderStory>>
) : Flow<Result2<List<HeaderStory>>> {
    override suspend fun collect(collector: FlowCollector<Result2<List<HeaderStory>>>) {
        flow.collect(StoredStoriesCollector(collector))
    }
}
