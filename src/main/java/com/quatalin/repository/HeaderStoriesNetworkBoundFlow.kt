/*
 * Decides once per call whether to serve stored stories or refresh them from the network, then
 * streams the database through a wrapper that labels each list. A refresh emits Loading, fetches,
 * saves through updateStories, and any exception selects the error wrapper instead.
 */
package com.quatalin.repository

import com.quatalin.core.common.Result2
import com.quatalin.core.models.HeaderStory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import timber.log.Timber
internal class HeaderStoriesNetworkBoundFlow(private val repository: StoriesRepositoryImpl) {

    suspend operator fun invoke(collector: FlowCollector<Result2<List<HeaderStory>>>) {
        val dao = repository.storiesDataSource
        // Only the first snapshot is read, so the branch is fixed for this call.
        val localData = dao.observeAll().first()

        // The network is skipped only when rows exist and the rate limiter refuses this key.
        val flow = if (localData.isNotEmpty() && !repository.cache.shouldAllow("header_Stories")) {
            Timber.tag("networkBoundResource")
            Timber.d("showing results locally")
            LocalStoriesFlow(dao.observeAll())
        } else {
            collector.emit(Result2.Loading.LOADING)
            try {
                Timber.tag("networkBoundResource")
                Timber.d("fetching...")
                val userData = repository.downloader.fetch()
                repository.updateStories(userData)
                StoredStoriesFlow(dao.observeAll())
            } catch (e: Exception) {
                // Exceptions from the fetch or the save land here.
                ErrorStoriesFlow(dao.observeAll(), e)
            }
        }
        collector.emitAll(flow)
    }

}
