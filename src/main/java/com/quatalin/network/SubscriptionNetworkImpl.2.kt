package com.quatalin.network

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.quatalin.core.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remote.PurchaseRemoteStore

internal class SubscriptionNetworkImpl(private val firestore: FirebaseFirestore) : PurchaseRemoteStore {

    override suspend fun saveSubscription(userId: String, purchase: User.Purchase): Unit =
        withContext(Dispatchers.IO) {
            // Merge writes only the purchase field and leaves the other fields of the user
            // document intact.
            firestore.collection("users").document(userId)
                .set(hashMapOf("purchase" to purchase), SetOptions.merge())
            // set returns a Task, so an explicit Unit is needed to match the declared return type.
            Unit
        }
}
