/*
 * Declares billing and subscription state: connecting to billing, querying products and gift
 * details, restoring, syncing, saving, updating and acknowledging purchases. It also exposes
 * streams of gifts, purchase state and in-app purchases. Purchase state is offered both as the
 * purchaseState property and through observePurchaseState, and getInAppPurchases and
 * observePurchases both return Flow<List<InAppPurchase>>.
 */
package app.repository

import com.quatalin.core.models.Gifts
import com.quatalin.core.models.InAppPurchase
import com.quatalin.core.models.PurchaseModel
import com.quatalin.core.models.PurchaseState
import com.quatalin.core.models.User
import kotlinx.coroutines.flow.Flow
import com.quatalin.core.common.Result2

interface SubscriptionRepository {

    fun getGift(): Flow<Gifts>
    val purchaseState: Flow<PurchaseState>

    suspend fun savePurchase(productId: String, purchase: User.Purchase): Any?
    fun getCurrentPurchase(): Flow<Pair<List<PurchaseModel>, List<PurchaseModel>>>
    fun clearPurchases()
    suspend fun restorePurchases()
    suspend fun connectBilling()
    suspend fun queryProducts()
    suspend fun queryGiftProductDetails()
    /**
     * A plain call, unlike the suspending billing calls around it.
     */
    fun acknowledgePurchase(purchaseToken: String)
    suspend fun syncPurchases()
    fun getInAppPurchases(): Flow<List<InAppPurchase>>

    fun getRestorePurchaseFlow(): Flow<Result2<User.Purchase?>>
    fun observePurchases(): Flow<List<InAppPurchase>>
    fun observePurchaseState(): Flow<PurchaseState>
    suspend fun updatePurchase(token: String, purchase: User.Purchase): Result2<User.Purchase?>
}
