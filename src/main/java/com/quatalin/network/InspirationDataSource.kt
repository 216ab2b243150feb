package com.quatalin.network

import androidx.paging.DataSource
import androidx.paging.ItemKeyedDataSource
import com.quatalin.core.models.InspirationModel
import com.quatalin.core.models.InspirationRequestParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import remote.InspirationRemoteSource

/**
 * Paged source of inspiration posts.
 *
 * @property inspirationService remote source that provides the posts.
 * @property inspirationRequestParams query values (language, page size, start) sent with each request.
 */
class InspirationDataSource(
    private val inspirationRequestParams: InspirationRequestParams
) :
    ItemKeyedDataSource<Int, InspirationModel>(),
    KoinComponent {

    /**
     * Resolved lazily by Koin on first use, so the remote source must be registered before the
     * first page loads.
     */
    private val inspirationService: InspirationRemoteSource by inject()

    /**
     * The requested key and load size are not read; the request is built only from the constructor
     * params.
     */
    override fun loadInitial(params: ItemKeyedDataSource.LoadInitialParams<Int>, callback: ItemKeyedDataSource.LoadInitialCallback<InspirationModel>) {
        // The callback runs on an IO thread once the request returns, not on the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            loadInitialPage(callback)
        }
    }

    override fun loadAfter(params: ItemKeyedDataSource.LoadParams<Int>, callback: ItemKeyedDataSource.LoadCallback<InspirationModel>) {
        CoroutineScope(Dispatchers.IO).launch {
            loadAfterPage(params, callback)
        }
    }

    /**
     * Requests the posts with the current params and hands them to [callback].
     */
    // Posts are only appended: nothing loads before the first page.
    override fun loadBefore(params: ItemKeyedDataSource.LoadParams<Int>, callback: ItemKeyedDataSource.LoadCallback<InspirationModel>) {
        callback.onResult(emptyList())
    }

    override fun getKey(item: InspirationModel): Int = item.id

    private suspend fun loadInitialPage(
        callback: ItemKeyedDataSource.LoadInitialCallback<InspirationModel>
    ) {
        val posts = inspirationService.getInspirationPosts(buildQueryParams(this, inspirationRequestParams))
        callback.onResult(posts)
    }

    /**
     * Requests the next posts and hands them to [callback].
     */
    private suspend fun loadAfterPage(
        params: ItemKeyedDataSource.LoadParams<Int>, callback: ItemKeyedDataSource.LoadCallback<InspirationModel>
    ) {
        val posts = inspirationService.getInspirationPosts(buildQueryParams(this, inspirationRequestParams).apply { this["from"] = params.key.toString() })
        callback.onResult(posts)
    }

    companion object {
        /**
         * Puts the request params in a map so they can be passed on as one argument.
         */
        fun buildQueryParams(
            source: InspirationDataSource,
            params: InspirationRequestParams
        ): LinkedHashMap<String, String> {
            // A linked map keeps insertion order, so entries come out as lang, limit, from.
            val map = linkedMapOf<String, String>()
            map["lang"] = params.lang
            // The map holds only strings, so the numeric limit is stored as text.
            map["limit"] = params.limit.toString()
            map["from"] = params.from
            return map
        }
    }
}
