/*
 * Connects the billing repository, a token validator, a remote purchase store, user preferences
 * and analytics behind SubscriptionRepository. Purchase updates follow one path: the token is
 * verified through verifyPurchaseToken, saved through updatePurchase, and the outcome becomes a
 * PurchaseState or a Result2 that callers observe. Both of these helpers log an analytics event on
 * every outcome except a Loading result from the validator. Purchases that are verified while no
 * user token is stored go to local preferences instead of the remote store. Most of the other
 * overrides forward straight to the billing repository, and several are aliases of one another.
 */
package com.quatalin.service

import app.analytics2.ContentRouter
import app.data.AnalyticsModel
import remote.PurchaseRemoteStore
import app.data2.PurchaseRepository
import remote.PurchaseValidator
import app.repository.SubscriptionRepository
import app.repository.UserRepository
import com.quatalin.core.common.Result2
import com.quatalin.core.common.enums.Sku
import com.quatalin.core.models.DataSource
import com.quatalin.core.models.ErrorInPurchase
import com.quatalin.core.models.Gifts
import com.quatalin.core.models.InAppPurchase
import com.quatalin.core.models.NotPurchased
import com.quatalin.core.models.PurchaseModel
import com.quatalin.core.models.PurchaseState
import com.quatalin.core.models.Purchased
import com.quatalin.core.models.Purchasing
import com.quatalin.core.models.RePurchase
import com.quatalin.core.models.User
import com.quatalin.network.PermissionDenied
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SubscriptionServiceImpl(
    private val analytics: ContentRouter,
    private val purchaseRepository: PurchaseRepository,
    private val tokenValidator: PurchaseValidator,
    private val purchaseRemoteStore: PurchaseRemoteStore,
    private val userPreferences: UserRepository,
) : SubscriptionRepository {

    override fun acknowledgePurchase(token: String) {
        purchaseRepository.consumePurchase(token)
    }

    override fun observePurchases(): Flow<List<InAppPurchase>> {
        return purchaseRepository.observeInAppPurchases()
    }

    /**
     * Each checkUserSubscription result is paired with its success data. Loading, Error and
     * Success(null) pass through unchanged. A verified purchase is then saved remotely, which
     * requires a stored user token because the !! throws when it is null.
     */
    override fun getRestorePurchaseFlow(): Flow<Result2<User.Purchase?>> {
        return checkUserSubscription()
            .map {
                it to (it as? Result2.Success)?.data
            }.map {
                if (it.second == null) return@map it.first
                val token = userPreferences.getUserToken()!!
                updatePurchase(token = token, purchase = it.second!!)
            }
    }

    private fun checkUserSubscription(): Flow<Result2<User.Purchase?>> =
        flow {
            // Every summary emission first emits Loading, so collectors see Loading before each
            // new verification result.
            purchaseRepository.observePurchaseSummary().collect {
                emit(Result2.Loading.LOADING)

                // get the latest purchase by purchase time from each list,
                // then the latest of both
                val activePurchaseByTimeFromBothList =
                    listOfNotNull(
                        it.first.filterNotNull().maxByOrNull { it.purchaseTime },
                        it.second.maxByOrNull { it.purchaseTime },
                    ).maxByOrNull { it.purchaseTime }

                // Null only when both lists are empty or the first list holds only nulls. For
                // example, latest times of 100 and 200 select the second list's purchase.
                if (activePurchaseByTimeFromBothList == null) {
                    emit(Result2.Success(data = null))
                } else {
                    // The token may be null here. verifyPurchaseToken then stores the verified
                    // purchase in local preferences.
                    val userToken = userPreferences.getUserToken()
                    emit(
                        verifyPurchaseToken(
                            userToken, activePurchaseByTimeFromBothList.purchaseToken,
                            activePurchaseByTimeFromBothList.products.joinToString(),
                        ),
                    )
                }
            }
        }

    override suspend fun restorePurchases() {
        purchaseRepository.restorePurchases()
    }

    /**
     * The connection is ended before it is restarted, so any state the billing connection held is
     * dropped between the two calls.
     */
    override fun clearPurchases() {
        purchaseRepository.endConnection()
        // restarting the connection
        purchaseRepository.startPurchaseFlow()
    }

    /**
     * Only asks the repository to query existing purchases.
     */
    override suspend fun connectBilling() {
        purchaseRepository.queryPurchases()
    }

    /**
     * Delegates to the repository's acknowledgePurchases, not to a product query.
     */
    override suspend fun queryProducts() {
        purchaseRepository.acknowledgePurchases()
    }

    override suspend fun queryGiftProductDetails() {
        purchaseRepository.queryGiftProductDetails()
    }

    /**
     * Raw summary pair of two purchase lists, the same flow that checkUserSubscription reduces to
     * one latest purchase.
     */
    override fun getCurrentPurchase(): Flow<Pair<List<PurchaseModel>, List<PurchaseModel>>> =
        purchaseRepository.observePurchaseSummary()


    override fun getGift(): Flow<Gifts> = purchaseRepository.observeGifts()

    // The interface's other names for members below: the same flows and calls.
    override val purchaseState: Flow<PurchaseState> get() = observePurchaseState()

    override fun getInAppPurchases(): Flow<List<InAppPurchase>> = observePurchases()

    override suspend fun syncPurchases() = restorePurchases()

    override suspend fun savePurchase(productId: String, purchase: User.Purchase): Any? =
        updatePurchase(productId, purchase)

    /**
     * Provide the [PurchaseState] of user
     * Every time when user trigger the purchase the new state will be emitted,
     * using the state you can decide user is purchased or not.
     */
    override fun observePurchaseState(): Flow<PurchaseState> =
        flow {
            // the user is informed initially with NotPurchased,
            // further states follow from the purchase state flow
            emit(NotPurchased)

            // Step first: user is logged-in OR not ? to check the operation is handled if the user is not logged yet.
            val token = userPreferences.getUserToken() ?: return@flow
            // Collection starts only once a user token exists. Without one, the flow completes
            // after the single NotPurchased emission.
            purchaseRepository.getPurchaseStateFlow()
                .collect {
                    handlePurchaseUpdate(it, token)
                }
        }

    /**
     * Maps one purchase update to a sequence of states. A null update emits nothing, and otherwise
     * Purchasing is always emitted first.
     */
    private suspend fun FlowCollector<PurchaseState>.handlePurchaseUpdate(
        it: PurchaseModel?,
        token: String,
    ) {
        it ?: return
        emit(Purchasing)
        // Only the first product id is matched against the Sku entries. Gift SKUs skip
        // verification and saving and go straight to Purchased.
        val containProductOfGift =
            Sku.values().firstOrNull { sku ->
                sku.sku == it.products.firstOrNull()
            }
        if (containProductOfGift?.type == User.PurchaseType.GIFT) {
            emit(Purchased(it))
            return
        }
        // step 2: validating the purchase token
        when (
            val result =
                verifyPurchaseToken(
                    token,
                    it.purchaseToken,
                    it.products.joinToString(),
                )
        ) {
            //  step 3: updating/saving to firestore
            is Result2.Success ->
                when (val updated = updatePurchase(token, result.data)) {
                    is Result2.Success -> {
                        // updating the state on UI
                        emit(Purchased(it))
                    }

                    is Result2.Error -> {
                        // A PermissionDenied save failure yields RePurchase, which carries the
                        // token and the verified purchase so the save can be attempted again. Any
                        // other error shows a retry message.
                        if (updated.exception == PermissionDenied) {
                            emit(RePurchase(token, result.data))
                        } else {
                            // update the UI
                            emit(
                                ErrorInPurchase(
                                    listOf(
                                        "Error while saving purchase. Please retry or restore purchase.",
                                        "Retry",
                                    ),
                                    result.data,
                                ),
                            )
                        }
                    }

                    // A Loading save result emits nothing, leaving Purchasing as the last state
                    // emitted for this update.
                    Result2.Loading -> {
                    }
                }

            // step 4: error in purchase validation/verification
            is Result2.Error ->
                emit(
                    ErrorInPurchase(
                        listOf(
                            "Purchase not verified. Please retry or restore purchase.",
                            "Retry",
                        ),
                    ),
                )

            // Loading from verification likewise emits nothing further.
            Result2.Loading -> {
            }
        }
    }

    /**
     * Saves the purchase to the remote store. The user is refetched from the network only when the
     * save succeeds, the analytics event is logged with the outcome either way, and the store
     * result is returned unchanged.
     */
    override suspend fun updatePurchase(
        token: String,
        purchase: User.Purchase,
    ): Result2<User.Purchase?> {
        val res = purchaseRemoteStore.saveSubscription(token, purchase)
        val status = res is Result2.Success
        if (status) {
            userPreferences.fetchUserWithSubscription(DataSource.NETWORK)
        }
        analytics.handleEvent(
            AnalyticsModel(
                mapOf(
                    "status" to status,
                    "sku" to purchase.sku,
                ),
                "save_firestore_purchase",
            ),
        )
        return res
    }

    /**
     * Maps the validator's response into a Result2 of User.Purchase and logs a
     * verify_purchase_token event for both success and failure.
     */
    suspend fun verifyPurchaseToken(
        token: String?,
        purchaseToken: String,
        productId: String,
    ): Result2<User.Purchase> {
        val validateResult =
            tokenValidator.verifyPurchaseToken(
                token,
                purchaseToken,
                productId,
            )
        return when (validateResult) {
            // Validator Loading is passed on without an analytics event.
            Result2.Loading -> Result2.Loading.LOADING
            is Result2.Success -> {
                val purchaseTokenResponse = validateResult.data
                // A Success result from the call can still carry a rejected token, so the
                // response's own success flag decides the outcome.
                if (purchaseTokenResponse.success) {
                    analytics.handleEvent(
                        AnalyticsModel(
                            mapOf(
                                "sku" to productId,
                                "status" to true,
                            ),
                            "verify_purchase_token",
                        ),
                    )
                    val purchase = User.Purchase.providePurchase(purchaseTokenResponse.purchase)
                    // A null user token means there is no remote user to save against, so the
                    // purchase is kept in local preferences only.
                    if (token == null) {
                        userPreferences.savePurchase(purchase)
                    }
                    Result2.Success(purchase)
                } else {
                    analytics.handleEvent(
                        AnalyticsModel(
                            mapOf(
                                "sku" to productId,
                                "status" to false,
                            ),
                            "verify_purchase_token",
                        ),
                    )
                    // A rejected token becomes an Error with the fixed code -1000 and the response
                    // message as its exception.
                    Result2.Error(
                        -1000,
                        Exception(purchaseTokenResponse.message),
                    )
                }
            }

            is Result2.Error -> {
                analytics.handleEvent(
                    AnalyticsModel(
                        mapOf(
                            "sku" to productId,
                            "status" to false,
                        ),
                        "verify_purchase_token",
                    ),
                )
                // The validator's own Error is returned as-is after it is logged.
                validateResult
            }
        }
    }
}
