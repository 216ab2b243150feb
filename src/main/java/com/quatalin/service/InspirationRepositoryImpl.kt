/*
 * Serves inspiration posts in two ways: getRandomPost returns a list fetched straight from the
 * remote source, while getRandomPostFlow turns a stream of flash results into one random post for
 * each distinct, non-empty success. updateFlashes replaces the locally stored flashes through the
 * DAO, running the delete first and then the insert on the IO dispatcher.
 */
package com.quatalin.service

import com.quatalin.core.models.InspirationModel
import app.data.RateLimiter
import app.arabic.words.FlashesDao
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext
import remote.InspirationRemoteSource
import app.repository.InspirationRepository

class InspirationRepositoryImpl(
    val dao: FlashesDao,
    val remote: InspirationRemoteSource,
) : InspirationRepository {

    // Replaces the stored flashes with the fetched ones
    suspend fun updateFlashes(inspirationModels: List<InspirationModel>) {
        // An empty list returns before anything is deleted, so the existing flashes are kept
        // rather than wiped.
        if (inspirationModels.isEmpty()) return

        removeFlashes()

        addFlashes(inspirationModels)
    }

    private suspend fun removeFlashes() {
        withContext(ioDispatcher) {
            dao.deleteFlashes()
        }
    }

    private suspend fun addFlashes(inspirationModels: List<InspirationModel>) {
        withContext(ioDispatcher) {
            dao.insertFlashes(inspirationModels.toTypedArray())
        }
    }

    val flashCache = RateLimiter<String>(24)
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun getRandomPost(queryMap: LinkedHashMap<String, String>): List<InspirationModel> {
        return remote.getInspirationPosts(queryMap)
    }

    /**
     * Consecutive equal emissions are dropped, failures and empty lists are skipped, and each
     * remaining list yields one randomly chosen post; the empty-list filter keeps random() from
     * throwing.
     */
    override fun getRandomPostFlow(queryMap: LinkedHashMap<String, String>): Flow<InspirationModel> =
        getFlashes(queryMap)
            .distinctUntilChangedBy { it }
            .mapNotNull { (it as? com.quatalin.core.common.Result2.Success)?.data }
            .filter { it.isNotEmpty() }
            .map { it.random() }
}
