/*
 * Loads a user's consumed products from Firestore as a flow. The flow first emits Loading, then
 * either Success with the converted list or Error with code -1000.
 */
package com.quatalin.network

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
import com.quatalin.core.common.Result2
import com.quatalin.core.models.ConsumedProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await
import services.ConsumedProductDao

class UmrahNetworkImpl(
    private val firestore: FirebaseFirestore,
) : ConsumedProductDao {
    override fun getConsumedProducts(userId: String): Flow<Result2<List<ConsumedProduct>>> =
        flow {
            try {
                emit(Result2.Loading.LOADING)
                val products =
                    getFirstoreQuery(userId)
                        .map { document ->
                            document?.toObject(ConsumedProduct::class.java)
                        }.mapNotNull { it }
                emit(Result2.Success(products))
            } catch (e: Exception) {
                emit(Result2.Error(errorCode = -1000, exception = e))
            }
        }

    /**
     * Source.SERVER skips the local cache, so the query fails rather than returning cached data
     * when the server can't be reached.
     */
    private suspend fun getFirstoreQuery(userId: String) =
        (
            firestore
                .collection("consumedProducts")
                .whereEqualTo("userId", userId)
                .get(Source.SERVER)
                .await()
        ).documents
}
