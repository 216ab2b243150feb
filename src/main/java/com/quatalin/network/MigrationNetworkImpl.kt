/*
 * Records a user's migration flag in Firestore and asks the server to sync that user's
 * preferences. The flag write goes straight to Firestore on the IO dispatcher. The sync goes
 * through the injected IBaseNetwork, whose request type and API key must be set before
 * requestFromServer is called.
 */
package com.quatalin.network

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.quatalin.core.common.Result2
import com.quatalin.core.iNetwork.IBaseNetwork
import com.quatalin.core.models.ResponseModel
import extensions.userDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import services.MigrationNetwork

class MigrationNetworkImpl(
    private val firestore: FirebaseFirestore,
    private val network: IBaseNetwork,
) : MigrationNetwork {
    override suspend fun updateMigrationStatus(
        userId: String,
        migrated: Boolean,
    ): Result2<Unit> =
        withContext(ioDispatcher) {
            // A merge write changes only the migrated field and leaves the document's other fields
            // as they are.
            try {
                firestore
                    .userDocument(userId)
                    .set(
                        linkedMapOf("migrated" to migrated),
                        SetOptions.merge(),
                    ).await()
                Result2.Success(Unit)
            } catch (e: Exception) {
                // Every failure maps to code -1000, and the cause is kept in exception.
                Result2.Error(errorCode = -1000, exception = e)
            }
        }

    override suspend fun syncUserPreferences(userId: String): Result2<ResponseModel> {
        network.updateRequestType(IBaseNetwork.RequestType.POST)
        network.updateApiKey("CloudFunctions")
        val requestParams: LinkedHashMap<String, Any> =
            linkedMapOf<String, Any>("userId" to userId)
        return network.requestFromServer(
            endPoint = "syncUserPreferences",
            params = requestParams,
            headers = hashMapOf("Content-Type" to "application/json"),
            responseClass = ResponseModel::class.java,
        )
    }

    /**
     * Initialized at construction, so it is ready before updateMigrationStatus runs.
     */
    private val ioDispatcher =
        Dispatchers
            .IO
}
