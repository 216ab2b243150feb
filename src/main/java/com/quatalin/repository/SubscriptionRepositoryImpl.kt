/*
 * Builds the purchase repository on top of a BillingClientWrapper. Product details from the
 * wrapper's productDetails flow are split per SKU into InAppPurchase or GiftsUiModel flows, and
 * the observe methods combine these into a list or a Gifts bundle. Purchase state comes from the
 * wrapper's purchases, purchaseUpdates and purchaseFlow streams and is mapped to PurchaseModel.
 * Consume and query calls go straight to the underlying Play Billing client, and their
 * asynchronous results go to listener objects built around the same wrapper instead of being
 * returned.
 */
package com.quatalin.repository

import com.android.billingclient.api.QueryPurchasesParams
import com.quatalin.core.BillingClientWrapper
import com.quatalin.core.common.enums.Sku
import com.quatalin.core.models.Gifts
import com.quatalin.core.models.GiftsUiModel
import com.quatalin.core.models.InAppPurchase
import com.quatalin.core.models.PurchaseModel
import app.data2.PurchaseRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import com.android.billingclient.api.ConsumeParams
import app.error.PurchaseConsumeListener
import app.error.PurchaseListener
import timber.log.Timber
import utils.AppUtils.toPurchaseModel

class SubscriptionRepositoryImpl(
    private val billingClient: BillingClientWrapper,
) : PurchaseRepository {
    // Matches a trailing " (...)" suffix on product titles
    val suffixPattern = "(?> \\(.+?\\))$".toRegex()

    /**
     * Each per-SKU flow drops any emitted map that lacks its key, so getValue below cannot throw.
     * A map that does contain the key produces a new InAppPurchase on every emission.
     */
    private val monthlyPurchase =
        billingClient.productDetails
            .filter { productDetails ->
                productDetails.containsKey(Sku.MONTHLY.sku)
            }
            .map { productDetails ->
                val details = productDetails.getValue(Sku.MONTHLY.sku)
                // This strips the trailing suffix, so "Pro Monthly (Store)" becomes "Pro Monthly".
                // Because the group is atomic, a title ending in " (a) (b)" loses only " (b)".
                InAppPurchase(details, details.title.replace(suffixPattern, ""))
            }

    private val yearlyPurchase =
        billingClient.productDetails
            .filter { productDetails ->
                productDetails.containsKey(Sku.YEARLY.sku)
            }
            .map { productDetails ->
                val details = productDetails.getValue(Sku.YEARLY.sku)
                InAppPurchase(details, details.title.replace(suffixPattern, ""))
            }

    private val giftPurchase =
        billingClient.productDetails
            .filter { productDetails ->
                productDetails.containsKey(Sku.ONE_GIFT.sku)
            }
            .map { productDetails ->
                val details = productDetails.getValue(Sku.ONE_GIFT.sku)
                InAppPurchase(details, details.title.replace(suffixPattern, ""))
            }

    private val unusedPurchase =
        billingClient.productDetails
            .filter { productDetails ->
                productDetails.containsKey(Sku.BEST_OFFER.sku)
            }
            .map { productDetails ->
                val details = productDetails.getValue(Sku.BEST_OFFER.sku)
                InAppPurchase(details, details.title.replace(suffixPattern, ""))
            }

    private val purchasedProducts =
        billingClient.productDetails
            .filter { productDetails ->
                productDetails.containsKey(Sku.LIFE_TIME.sku)
            }
            .map { productDetails ->
                val details = productDetails.getValue(Sku.LIFE_TIME.sku)
                InAppPurchase(details, details.title.replace(suffixPattern, ""))
            }

    /**
     * The gift flows use the same key filter but wrap the details in GiftsUiModel and leave the
     * title unchanged.
     */
    private val oneGiftFlow =
        billingClient.productDetails
            .filter { productDetails ->
                productDetails.containsKey(Sku.ONE_GIFT.sku)
            }
            .map { productDetails ->
                productDetails[Sku.ONE_GIFT.sku]?.let { GiftsUiModel(it) }
            }
    private val threeGiftFlow =
        billingClient.productDetails
            .filter { productDetails ->
                productDetails.containsKey(Sku.THREE_GIFT.sku)
            }
            .map { productDetails ->
                productDetails[Sku.THREE_GIFT.sku]?.let { GiftsUiModel(it) }
            }
    private val fiveGiftFlow =
        billingClient.productDetails
            .filter { productDetails ->
                productDetails.containsKey(Sku.FIVE_GIFT.sku)
            }
            .map { productDetails ->
                productDetails[Sku.FIVE_GIFT.sku]?.let { GiftsUiModel(it) }
            }

    /**
     * These are aliases for the wrapper's streams. purchaseUpdates feeds the subscription half of
     * observePurchaseSummary, purchases feeds the in-app half and restorePurchases, and
     * purchaseFlow feeds getPurchaseStateFlow.
     */
    private val subscriptionPurchases = billingClient.purchaseUpdates

    private val inAppPurchases = billingClient.purchases

    private val purchaseUpdates = billingClient.purchaseFlow

    /**
     * This returns immediately. The consume result is delivered later to a PurchaseConsumeListener
     * that holds this wrapper.
     */
    override fun consumePurchase(token: String) {
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(token).build()
        val consumeListener = PurchaseConsumeListener(billingClient)
        billingClient.billingClient.consumeAsync(params, consumeListener)
    }

    /**
     * combine waits until each of the four flows has emitted once, so nothing is emitted until the
     * lifetime, monthly, yearly and one-gift SKUs have all appeared. The list order is always
     * lifetime, monthly, yearly, gift.
     */
    override fun observeInAppPurchases(): Flow<List<InAppPurchase>> =
        combine(
            purchasedProducts,
            monthlyPurchase,
            yearlyPurchase,
            giftPurchase,
        ) { products, monthly, yearly, gifts ->
            listOf(products, monthly, yearly, gifts)
        }

    /**
     * collect suspends for as long as the purchases flow stays active, and each new emission can
     * trigger another consume.
     */
    override suspend fun restorePurchases() {
        // Consumes the first owned one-time product so it can be bought again
        inAppPurchases.collect { inApp ->
            if (inApp.isNotEmpty()) {
                // A purchase matches only when its first product id is one of these five one-time
                // SKUs. Monthly and yearly subscriptions are never consumed here.
                val oldPurchase =
                    inApp.firstOrNull { pur ->
                        listOf(
                            Sku.LIFE_TIME.sku,
                            Sku.BEST_OFFER.sku,
                            Sku.ONE_GIFT.sku,
                            Sku.THREE_GIFT.sku,
                            Sku.FIVE_GIFT.sku,
                        ).contains(pur!!.products.firstOrNull())
                    }
                // When no owned purchase matches, that emission is skipped and collection goes on.
                if (oldPurchase != null) {
                    val token = oldPurchase.purchaseToken
                    consumePurchase(token)
                }
            }
        }
    }

    override suspend fun queryPurchases() {
        billingClient.queryPurchases()
    }

    override suspend fun acknowledgePurchases() {
        billingClient.queryProductDetails()
    }

    override suspend fun queryGiftProductDetails() {
        billingClient.queryGiftProductDetails()
    }

    /**
     * The pair holds in-app models first and subscription models second. Null in-app entries stay
     * null, and nothing is emitted until both sources have emitted at least once.
     */
    override fun observePurchaseSummary(): Flow<Pair<List<PurchaseModel?>, List<PurchaseModel>>> =
        combine(inAppPurchases, subscriptionPurchases) { inApp, subs ->
            val inAppModels = inApp.map { it?.toPurchaseModel() }
            val subModels = subs.map { it.toPurchaseModel() }
            inAppModels to subModels
        }

    override fun observeGifts(): Flow<Gifts?> =
        combine(
            oneGiftFlow,
            threeGiftFlow,
            fiveGiftFlow,
        ) { one, three, five ->
            if (one != null && three != null && five != null) {
                Gifts(one, three, five)
            } else {
                null
            }
        }

    /**
     * Every purchaseFlow value is converted as it arrives, and a null purchase passes through as
     * null.
     */
    override fun getPurchaseStateFlow(): Flow<PurchaseModel?> =
        purchaseUpdates.map {
            return@map it?.toPurchaseModel()
        }

    override fun startPurchaseFlow() {
        val responseCode = billingClient.billingClient
        if (!responseCode.isReady()) {
            Timber.tag(billingClient.tag)
            Timber.d("queryPurchases: BillingClient is not ready")
        }
        // This asks for one-time ("inapp") purchases. The results arrive asynchronously in a new
        // PurchaseListener rather than being returned.
        val queryProductDetailsParams =
            QueryPurchasesParams.newBuilder().setProductType("inapp").build()

        responseCode.queryPurchasesAsync(queryProductDetailsParams, PurchaseListener(billingClient))
    }

    override fun endConnection() {
        val responseCode = billingClient.billingClient
        if (!responseCode.isReady()) {
            Timber.tag(billingClient.tag)
            Timber.d("queryPurchases: BillingClient is not ready")
        }
        // This asks for "subs" purchases. As in startPurchaseFlow, the result is handed to a new
        // PurchaseListener.
        val queryProductDetailsParams =
            QueryPurchasesParams.newBuilder().setProductType("subs").build()

        responseCode.queryPurchasesAsync(queryProductDetailsParams, PurchaseListener(billingClient))
    }
}
