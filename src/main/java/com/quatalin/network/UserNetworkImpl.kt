/*
 * Reads and writes a user's Firestore document and its purchases subcollection, adds and removes
 * push tokens, routes sync data, and asks a server endpoint to delete a user. All suspend
 * Firestore methods except saveUser switch to the IO dispatcher. Each wraps its call in try/catch
 * and turns the outcome into Result2.Success or Result2.Error with code -1000. Sync data goes to
 * the preference store or to a Drive backup, depending on a setting read at call time. deleteUser
 * must configure the shared baseNetwork before it calls requestFromServer.
 */
package com.quatalin.network

import app.data.AppConstants
import app.data.GoogleDriveBackupManager
import app.data.PreferenceStore
import app.data.fetchDocument
import app.isNewUser
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.quatalin.core.common.FirebaseDisabledException
import com.quatalin.core.common.Result2
import com.quatalin.core.iNetwork.IBaseNetwork
import com.quatalin.core.models.DataSource
import com.quatalin.core.models.DeleteUserResponse
import com.quatalin.core.models.FirestorePurchase
import com.quatalin.core.models.FirestoreUser
import com.quatalin.core.models.SyncModel
import com.quatalin.core.models.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber
import extensions.userDocument
import settings.AppSettingsRepository
import repository.UserRemoteSource

class UserNetworkImpl(
    private val firestore: FirebaseFirestore,
    private val appSettings: AppSettingsRepository,
    private val syncStore: PreferenceStore,
    private val dataStore: GoogleDriveBackupManager,
    private val baseNetwork: IBaseNetwork
) : UserRemoteSource {
    /**
     * Fixed to Dispatchers.IO rather than passed in; getUserData is the exception and downloads on
     * dataStore's own dispatcher.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun savePhoneNumber(
        uid: String?,
        phone: String
    ): Result2<Unit> {
        return withContext(ioDispatcher) {
            val data = mapOf("phone" to phone)

            try {
                // A null uid returns Error from inside the try before any Firestore call, so the
                // catch is never involved.
                uid ?: return@withContext Result2.Error(
                    -1000,
                    exception = Exception("User id is null")
                )

                // The merge option writes only the phone field and leaves the other fields of the
                // user document as they are; a plain set would replace the whole document.
                firestore
                    .userDocument(uid)
                    .set(data, SetOptions.merge())
                    .await()

                return@withContext Result2.Success(Unit)

            } catch (ex: Exception) {
                // Any failure, including await throwing when the write task fails, becomes Error
                // -1000 carrying the original exception.
                return@withContext Result2.Error(-1000, exception = ex)
            }
        }
    }

    override fun queueSync(model: SyncModel) {
        // When the Firebase DB setting is on, the model is saved in syncStore with an empty second
        // argument; otherwise it is uploaded to the Drive backup with the flag true.
        if (appSettings.isFirebaseDbEnabled()) {
            syncStore.save(model, "")
        } else {
            dataStore.uploadBackup(model, true)
        }
    }

    override suspend fun getUserPurchases(
        uid: String,
        isFlow: DataSource
    ): Result2<User.Purchase?> {

        return withContext(ioDispatcher) {

            try {
                // The purchase document id equals the uid, so each user has at most one document
                // under purchases.
                val task = firestore
                    .userDocument(uid)
                    .collection("purchases")
                    .document(uid)
                val task2 = task.fetchDocument(isFlow).await()

                // A missing document gives Success(null), not Error, so callers must handle a null
                // purchase.
                val purchase = if (task2.exists()) {
                    task2.toObject(FirestorePurchase::class.java)
                } else {
                    null
                }

                // Conversion to User.Purchase runs only when mapping produced a non-null
                // FirestorePurchase.
                val userPurchase = purchase?.let { User.Purchase.providePurchase(it) }

                return@withContext Result2.Success(userPurchase)

            } catch (ex: Exception) {
                return@withContext Result2.Error(
                    -1000,
                    ex
                )
            }
        }
    }

    override fun getUserData(): Flow<Result2<SyncModel>> {
        return flow {

            // Loading is emitted before anything from the store, so collectors always see it
            // first.
            emit(Result2.Loading.LOADING)

            val res = syncStore.get() as Flow<Result2<SyncModel>>

            res.collect {
                if (it is Result2.Error) {
                    // The Drive backup file is downloaded before the error is forwarded, so
                    // downstream receives this error only after the download call returns.
                    if (it.exception is FirebaseDisabledException) {
                        val fileName = dataStore.backupFileName
                        withContext(dataStore.ioDispatcher) {
                            dataStore.driveStorage.proceedToDownload(fileName)
                        }
                    }
                }
                emit(it)
            }
        }
    }

    override suspend fun provideUser(
        uid: String,
        dataSource: DataSource
    ): Result2<User> {

        return withContext(ioDispatcher) {

            try {

                val task = firestore.userDocument(uid)
                val task2 = task.fetchDocument(dataSource).await()

                // Handle null document gracefully
                if (!task2.exists()) return@withContext Result2.Error(
                    -1000,
                    exception = Exception("document is null")
                )

                // toObject can return null even for an existing document, which is reported as a
                // separate "User is null" error.
                val userObject = task2.toObject(FirestoreUser::class.java)
                    ?: return@withContext Result2.Error(
                        -1000,
                        exception = Exception("User is null")
                    )

                // isNew is false when no one is signed in; purchase and pushToken are always reset
                // here, whatever the document holds.
                val currentUser2 = FirebaseAuth.getInstance().currentUser
                val user = User(
                    id = userObject.id,
                    name = userObject.name,
                    email = userObject.email,
                    phone = userObject.phone,
                    purchase = null,
                    pushToken = "",
                    migrated = userObject.migrated,
                    umrahOptIn = userObject.umrahOptIn,
                    isNew = currentUser2 != null && isNewUser(currentUser2)
                )

                return@withContext Result2.Success(user)

            } catch (ex: RuntimeException) {
                // This catch sits before the general one, so runtime failures, such as mapping
                // errors in toObject, fall back to the signed-in auth profile instead of becoming
                // Error.
                Timber.Forest.d("user parse ex : $ex")
                val currentUser1 = FirebaseAuth.getInstance().currentUser
                if (currentUser1 != null) {
                    // There is no return@withContext here, because the try/catch is the lambda's
                    // last expression and this branch's value becomes the result. For example, a
                    // signed-in user with a null displayName gets name "".
                    Result2.Success(
                        data = User(
                            id = currentUser1.uid,
                            name = currentUser1.displayName ?: "",
                            email = currentUser1.email ?: "",
                            pushToken = "",
                            purchase = null,
                            isNew = isNewUser(currentUser1)
                        )
                    )
                } else {
                    Result2.Error(
                        -1000,
                        exception = Exception("User is not logged in")
                    )
                }
            } catch (ex: Exception) {
                return@withContext Result2.Error(
                    -1000,
                    exception = ex
                )
            }
        }
    }

    override suspend fun removeToken(
        userId: String?,
        pushToken: String?
    ): Result2<Unit> {
        return withContext(ioDispatcher) {
            try {

                // Both arguments are checked before any write, and a missing userId is reported
                // first.
                if (userId == null) {
                    return@withContext Result2.Error(
                        -1000,
                        exception = Exception("User id is null")
                    )
                }

                if (pushToken == null) {
                    return@withContext Result2.Error(
                        -1000,
                        exception = Exception("Push token is null")
                    )
                }
                // arrayRemove deletes every copy of this token from the pushToken array and does
                // nothing if it is absent.
                val data = mapOf(
                    "pushToken" to FieldValue.arrayRemove(pushToken)
                )

                // update, unlike set with merge, fails when the document does not exist, and that
                // failure lands in the catch as Error.
                firestore
                    .userDocument(userId)
                    .update(data)
                    .await()

                return@withContext Result2.Success(Unit)

            } catch (ex: Exception) {
                return@withContext Result2.Error(
                    -1000,
                    exception = ex
                )
            }
        }
    }

    override suspend fun updateToken(
        userId: String?,
        pushToken: String
    ): Result2<Unit> {

        return withContext(ioDispatcher) {

            try {
                if (userId == null) return@withContext Result2.Error(
                    -1000,
                    exception = Exception("User id is null")
                )

                // arrayUnion adds the token only if it is not already in the array, so repeated
                // calls leave one copy.
                val data = mapOf(
                    "pushToken" to FieldValue.arrayUnion(pushToken)
                )

                firestore
                    .userDocument(userId)
                    .update(data)
                    .await()
                return@withContext Result2.Success(Unit)

            } catch (ex: Exception) {
                return@withContext Result2.Error(
                    -1000,
                    exception = ex
                )
            }
        }
    }

    /**
     * Unlike its sibling methods, this method runs on the caller's context with no dispatcher
     * switch.
     */
    override suspend fun saveUser(user: User): Result2<Unit> {

        return try {

            // With the merge below, fields not listed here, such as phone, survive. Each save
            // rewrites platform and unions the token into pushToken.
            val userObj = mapOf(
                "id" to user.id,
                "name" to user.name,
                "email" to user.email,
                "pushToken" to FieldValue.arrayUnion(user.pushToken),
                "platform" to AppConstants.PLATFORM_ANDROID
            )

            firestore
                .userDocument(user.id)
                .set(userObj, SetOptions.merge())
                .await()

            Result2.Success(Unit)

        } catch (ex: Exception) {
            Result2.Error(-1000, exception = ex)
        }
    }

    override suspend fun deleteUser(userId: String): Result2<DeleteUserResponse> {
        val data = linkedMapOf("userId" to userId)
        // The API key and request type are set on the same baseNetwork instance that performs the
        // request, so they must come before requestFromServer.
        with(baseNetwork) {
            setApiKey("CloudFunctions")
            setRequestType(IBaseNetwork.RequestType.POST)
        }

        // The result from baseNetwork is returned as is, parsed into DeleteUserResponse. The body
        // carries only userId and the headers are empty.
        return baseNetwork.requestFromServer(
            endPoint = "removeUser",
            params = data,
            headers = hashMapOf(),
            DeleteUserResponse::class.java
        )
    }
}
