/*
 * Stores user preferences in the Firestore collection "users-preferences", one document per userId
 * read from PreferencesManager. saveAll and save start writes in coroutines and return at once;
 * their failures are only logged. get returns a one-shot flow that reads the document from the
 * network and emits it as a SyncModel. Every operation needs a stored userId: without one, the
 * saves do nothing and get emits an error.
 */
package com.quatalin.core.common

import app.data.PreferenceStore
import app.data.PreferencesManager
import app.data.StringMapTypeToken
import app.data.fetchDocument
import app.data.restoreTimestamps
import app.data.wrapInNestedMap
import timber.log.Timber
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.gson.Gson
import com.quatalin.core.common.Result2 as Result
import com.quatalin.core.models.DataSource
import com.quatalin.core.models.SyncModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.tasks.await

class FireStoreDatabaseImpl(
    private val firestore: FirebaseFirestore,
    private val preferences: PreferencesManager,
    private val scope: CoroutineScope
) : PreferenceStore {

    /**
     * Uses Firestore update, which fails if the user's document does not exist yet; that failure
     * is only logged.
     */
    override fun saveAll(preferenceUpdates: Map<String, Any>) {
        val userId = preferences.getString("userId") ?: return

        // The new scope shares the injected scope's context and Job, so cancelling the injected
        // scope also cancels this write.
        val scope = CoroutineScope(context = scope.coroutineContext)
        scope.launch {
            try {
                firestore.collection("users-preferences")
                    .document(userId)
                    .update(preferenceUpdates)
                    .await()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun save(data: Any?, docName: String) {
        val userId = preferences.getString("userId") ?: return
        // Null data is dropped silently, just as a missing userId is.
        if (data == null) return
        val scope = CoroutineScope(context = scope.coroutineContext)
        scope.launch {
            try {
                val updates = when {
                    // With a non-empty docName, the data is passed to wrapInNestedMap under that
                    // name instead of being flattened.
                    docName.isNotEmpty() -> wrapInNestedMap(data, docName)
                    else -> {
                        // With an empty docName, a Gson round trip turns the whole object into a
                        // map, with nested objects as plain maps and numbers as doubles. Each of
                        // the twelve keys below is then passed to restoreTimestamps with its
                        // SyncModel class.
                        val gson = Gson()
                        val json = gson.toJson(data)
                        val type = StringMapTypeToken().type
                        val map = gson.fromJson<Map<String, Any?>>(json, type).toMutableMap()

                        restoreTimestamps(map, "lastPlayedAudioSurah", SyncModel.LastPlayedAudioSurah::class.java)
                        restoreTimestamps(map, "lastPlayedAudioParah", SyncModel.LastPlayedAudioParah::class.java)
                        restoreTimestamps(map, "lastPlayedAudioLineQuranSurah", SyncModel.LastPlayedAudioLineQuranSurah::class.java)
                        restoreTimestamps(map, "lastPlayedAudioLineQuranParah", SyncModel.LastPlayedAudioLineQuranParah::class.java)
                        restoreTimestamps(map, "lastPlayedAudioWordByWordSurah", SyncModel.LastPlayedAudioWordByWordSurah::class.java)
                        restoreTimestamps(map, "lastPlayedAudioWordByWordParah", SyncModel.LastPlayedAudioWordByWordParah::class.java)
                        restoreTimestamps(map, "lastSeenQuranSurah", SyncModel.LastSeenQuranSurah::class.java)
                        restoreTimestamps(map, "lastSeenQuranPara", SyncModel.LastSeenQuranPara::class.java)
                        restoreTimestamps(map, "lastSeenLineQuranSurah", SyncModel.LastSeenLineQuranSurah::class.java)
                        restoreTimestamps(map, "lastSeenLineQuranPara", SyncModel.LastSeenLineQuranPara::class.java)
                        restoreTimestamps(map, "lastSeenWordByWordSurah", SyncModel.LastSeenWordByWordSurah::class.java)
                        restoreTimestamps(map, "lastSeenWordByWordPara", SyncModel.LastSeenWordByWordPara::class.java)

                        map
                    }
                }
                val documentRef = firestore.collection("users-preferences").document(userId)
                // A merge set creates the document if it is missing and overwrites only the fields
                // given, unlike the update call in saveAll.
                documentRef.set(updates, SetOptions.merge()).await()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun get(): Flow<Result<SyncModel?>> = callbackFlow {
        val userId = preferences.getString("userId")
        if (userId == null) {
            trySend(Result.Error(-1000, Exception("User id is null")))
            // The channel is closed before returning, so the block may end without awaitClose;
            // callbackFlow rejects only blocks that return with the channel still open.
            close()
            return@callbackFlow
        }

        fun getDocument(source: DataSource) {
            val docRef = firestore.collection("users-preferences").document(userId)
            docRef.fetchDocument(source)
                .addOnSuccessListener {
                    // toObject gives null when the document does not exist, so a user with no
                    // stored preferences gets Success(null).
                    trySend(Result.Success(it.toObject(SyncModel::class.java))).also { close() }
                }
                .addOnFailureListener { e ->
                    close(e)
                }
        }

        getDocument(DataSource.NETWORK)
        // Suspends until one of the listeners above closes the channel.
        awaitClose()
    }
}
