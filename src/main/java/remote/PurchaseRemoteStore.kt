package remote

import com.quatalin.core.common.Result2
import com.quatalin.core.models.User

interface PurchaseRemoteStore {
    /** Saves the purchase under the user's account; Error(PermissionDenied) when the rules refuse it. */
    suspend fun saveSubscription(userId: String, purchase: User.Purchase): Result2<User.Purchase>
}
