package remote

import com.quatalin.core.models.User

interface PurchaseRemoteStore {
    suspend fun saveSubscription(userId: String, purchase: User.Purchase)
}
