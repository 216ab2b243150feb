/*
 * Saves a purchase into the user's Firestore data and turns any failure into one of two fixed
 * error singletons. The interface method only swaps its arguments and delegates to the public
 * saveSubscription, which does the write on the IO dispatcher.
 */
package com.quatalin.network

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.SetOptions
import com.quatalin.core.common.Result2
import com.quatalin.core.models.User
import extensions.userDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import remote.PurchaseRemoteStore
import timber.log.Timber

class SubscriptionNetworkImpl(private val firestore: FirebaseFirestore) : PurchaseRemoteStore {

    suspend fun saveSubscription(purchase: User.Purchase, uid: String): Result2<User.Purchase> =
        withContext(Dispatchers.IO) {
            try {
                // The purchase goes into a purchases subcollection under userDocument(uid), in a
                // document whose id is also uid. Each user therefore has one purchase record, and
                // later saves overwrite it field by field.
                firestore
                    .userDocument(uid)
                    .collection("purchases")
                    .document(uid)
                    .set(
                        hashMapOf(
                            "purchaseToken" to purchase.purchaseToken,
                            "sku" to purchase.sku,
                            "originalPurchaseDateMs" to purchase.originalPurchaseDateMs,
                            "expiryDateMs" to purchase.expiryDateMs,
                            "purchaseStatus" to purchase.purchaseStatus,
                            "platform" to purchase.platform,
                            "purchaseTenure" to purchase.purchaseTenure,
                            "transactionId" to purchase.transactionId,
                        ),
                        SetOptions.merge(),
                    ).await()
                Result2.Success(purchase)
            } catch (e: Exception) {
                // The original exception is only logged. Callers receive PermissionDenied or
                // ErrorWhileSaving, never e itself.
                Timber.e(e)
                val error =
                    if ((e as? FirebaseFirestoreException)?.code == FirebaseFirestoreException.Code.PERMISSION_DENIED) {
                        PermissionDenied
                    } else {
                        ErrorWhileSaving
                    }
                Result2.Error(exception = error)
            }
        }

    override suspend fun saveSubscription(userId: String, purchase: User.Purchase): Result2<User.Purchase> =
        saveSubscription(purchase, userId)
}
