/*
 * Forwards each emitted story list as a Success result, the same as LocalStoriesCollector.
 */
package com.quatalin.repository

import com.quatalin.core.common.Result2
import com.quatalin.core.models.HeaderStory
import kotlinx.coroutines.flow.FlowCollector

internal class StoredStoriesCollector(
    private val collector: FlowCollector<Result2<List<HeaderStory>>>
) : FlowCollector<List<HeaderStory>> {
    override suspend fun emit(value: List<HeaderStory>) {
        collector.emit(Result2.Success(value))
    }
}
