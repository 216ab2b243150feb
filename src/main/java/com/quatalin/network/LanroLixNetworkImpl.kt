/*
 * Reads umrah winners and earned points from the server through a shared IBaseNetwork, and reads
 * and updates user documents in Firestore. Before each server call, the request type and API key
 * are set on the network object, because these settings are held there and the call uses whatever
 * was set last. Point changes are written as Firestore increments merged into the user document,
 * so other fields stay untouched.
 */
package com.quatalin.network

import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.quatalin.core.common.Result2 as Result
import com.quatalin.core.iNetwork.IBaseNetwork
import com.google.firebase.firestore.Source
import com.quatalin.core.models.UmrahUser
import com.quatalin.core.models.UmrahWinnersView
import kotlinx.coroutines.tasks.await
import extensions.doc
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.error.PointsEarnedModel
import remote.PointsCenterRemoteSource

/**
 * This class is communicating with Firestore Directly from here.
 */
internal class LanroLixNetworkImpl(
    private val firestore: FirebaseFirestore,
    private val network: IBaseNetwork
) : PointsCenterRemoteSource {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Fetches the umrah highlights json from the server
     */
    override suspend fun getUmrahWinners(): Result<UmrahWinnersView> {
        // Must come before requestFromServer, since the request is made with the type and key held
        // on the network at that moment.
        network.apply {
            setRequestType(IBaseNetwork.RequestType.GET)
            setApiKey("Islam360Default")
        }
        return network.requestFromServer(
            "json/umrah_highlights.json",
            linkedMapOf(),
            hashMapOf("Content-Type" to "application/json"),
            UmrahWinnersView::class.java
        )
    }

    /**
     * Updating points in firestore document
     */
    override suspend fun updatePoints(userId: String, percentage: Long, isIncrease: Boolean) {
        withContext(ioDispatcher) {
            // A decrease is written as a negative increment, so percentage 5 with isIncrease false
            // adds -5.
            val change = if (isIncrease) percentage else -percentage
            // FieldValue.increment is applied by Firestore to the stored value, so no read of the
            // current points is needed.
            mergeUserDocument("users/$userId", linkedMapOf<String, Any>("points" to FieldValue.increment(change)))
        }
    }

    /**
     * Merges [data] into the firestore document at [docRefId]
     */
    override fun mergeUserDocument(docRefId: String, data: LinkedHashMap<String, Any>) {
        // With merge, only the given fields are written and the document is created if it is
        // missing; the returned task is not awaited, so this returns before the write completes.
        firestore.doc(docRefId).set(data, SetOptions.merge())
    }

    /**
     * Getting points from backend server
     */
    override suspend fun getEarnedPoints(userId: String): Result<PointsEarnedModel> {
        network.apply {
            setRequestType(IBaseNetwork.RequestType.POST)
            setApiKey("CloudFunctions")
        }
        val response = network.requestFromServer(
            "getUserScores",
            linkedMapOf("user_id" to userId),
            hashMapOf(),
            PointsEarnedModel::class.java
        )
        // A non-success result is passed on unchanged; a success whose status flag is false
        // becomes an Error with code -1000.
        return if (response !is Result.Success) response
        else {
            val result = response.data
            if (result.status) response
            else Result.Error(-1000, Exception("Something went wrong"))
        }
    }

    /**
     * Source.SERVER skips the local cache; await throws if the read fails, and toObject gives null
     * when the document does not exist.
     */
    override suspend fun getUmrahUser(userId: String): UmrahUser? =
        firestore.doc("users/$userId").get(Source.SERVER).await().toObject(UmrahUser::class.java)
}
