/*
 * Builds a cold flow that chooses between cache and network. Stored rows are served directly when
 * the table is not empty and flashCache.shouldAllow("flashes") returns false. Otherwise it emits
 * Loading, fetches and stores fresh posts, and then observes the table.
 */
package com.quatalin.service

import com.quatalin.core.common.Result2 as Result
import com.quatalin.core.models.InspirationModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import timber.log.Timber
// Emits the stored flashes, fetching and storing fresh ones from the remote source first when needed.
fun InspirationRepositoryImpl.getFlashes(cacheMap: LinkedHashMap<String, String>): Flow<Result<List<InspirationModel>>> =
    flow {
        with(Timber.Forest) {
            // Only the current snapshot is taken here to pick a branch, and each branch below
            // subscribes to observeFlashes again.
            val inTheCache = dao.observeFlashes().first()

            if (inTheCache.isNotEmpty() && !flashCache.shouldAllow("flashes")) {
                tag("networkBoundResource")
                d("showing results locally")
                emitAll(NetworkSuccessFlow(dao.observeFlashes()))
                return@flow
            }

            // Loading is emitted only on the fetch path and never when cached rows are served.
            emit(Result.Loading)
            try {
                tag("networkBoundResource")
                d("fetching...")
                val inspirationModels = remote.getInspirationPosts(cacheMap)
                // A throw from either the fetch or the store lands in the catch below.
                updateFlashes(inspirationModels)

            } catch (exception: Exception) {
                // Each later table update is reported as the same error rather than as data.
                emitAll(ErrorFlow(dao.observeFlashes(), exception))
                return@flow
            }
            // Reached only after a successful fetch and store, so the first emission reflects the
            // newly stored rows.
            emitAll(CacheSuccessFlow(dao.observeFlashes()))
        }
    }
