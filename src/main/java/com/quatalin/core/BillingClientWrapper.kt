/*
 * Wraps a Play Billing client that is built with this class as its purchase listener. Product
 * details, owned purchases and purchase updates are exposed as state flows, and acknowledged
 * purchases are forwarded through a conflated channel. The product queries run on the IO
 * dispatcher and publish through postProductDetails, which replaces the whole details map each
 * time. onPurchasesUpdated handles only the first purchase of a successful, non-pending update. It
 * then requests acknowledgement when needed and reports success or failure to the analytics
 * router. The connected flow only mirrors mutableConnected, which nothing in this class writes.
 */
package com.quatalin.core

import android.content.Context
import app.analytics2.ContentRouter
import app.data.AnalyticsModel
import app.error.AcknowledgeListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.quatalin.core.common.enums.Sku
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import timber.log.Timber

class BillingClientWrapper(
    context: Context,
    @JvmField val analyticsManager: ContentRouter,
) : PurchasesUpdatedListener {
    @JvmField val tag = BillingClientWrapper::class.java.simpleName
    /**
     * Set to true by onPurchasesUpdated once the first non-pending purchase is handled. Nothing in
     * this class resets it to false.
     */
    @JvmField var purchaseHandled: Boolean = false

    /**
     * ONE_GIFT is also in giftSkus, so both queryProductDetails and queryGiftProductDetails fetch
     * it. Each query's result replaces the map built by the other.
     */
    private val inAppSkus: List<String> = listOf(
        Sku.BEST_OFFER.sku,
        Sku.LIFE_TIME.sku,
        Sku.ONE_GIFT.sku,
    )
    private val subscriptionSkus: List<String> = listOf(
        Sku.SEMI_ANNUALLY.sku, Sku.ANNUALLY.sku, Sku.MONTHLY.sku
    )
    private val giftSkus: List<String> = listOf(
        Sku.ONE_GIFT.sku, Sku.THREE_GIFT.sku, Sku.FIVE_GIFT.sku
    )

    /**
     * Conflated, so only the newest uncollected purchase is kept; an earlier one not yet received
     * is overwritten. receiveAsFlow hands each element to a single collector.
     */
    private val purchaseChannel = Channel<Purchase>(Channel.CONFLATED)
    val purchaseFlow = purchaseChannel.receiveAsFlow()

    /** AcknowledgeListener hands each acknowledged purchase on to [purchaseFlow]. */
    fun offerAcknowledged(purchase: Purchase) {
        // On a conflated channel trySend never fails for lack of capacity, so the acknowledgement
        // callback is not blocked.
        purchaseChannel.trySend(purchase)
    }

    /**
     * Holds owned one-time products, written by queryPurchases only when the INAPP query returns
     * OK.
     */
    val mutablePurchases = MutableStateFlow<List<Purchase>>(emptyList())
    val purchases = mutablePurchases.asStateFlow()

    /**
     * Written both by onPurchasesUpdated with the updated purchase list and by queryPurchases with
     * owned subscriptions; whichever writes last wins.
     */
    private val mutablePurchaseUpdates = MutableStateFlow<List<Purchase>>(emptyList())
    val purchaseUpdates = mutablePurchaseUpdates.asStateFlow()

    /**
     * Keyed by productId. It is empty until a query publishes, and every publish replaces the
     * whole map.
     */
    private val mutableProductDetails = MutableStateFlow<Map<String, ProductDetails>>(emptyMap())
    val productDetails = mutableProductDetails.asStateFlow()

    @JvmField val mutableConnected = MutableStateFlow(false)
    val connected = mutableConnected.asStateFlow()

    /**
     * setListener(this) routes every purchase result to onPurchasesUpdated. Enabling pending
     * one-time purchases lets PENDING states arrive there, where they are skipped.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .setListener(this)
        .build()

    /**
     * A null or empty list logs and publishes an empty map, clearing earlier details. associateBy
     * keeps the last entry when two products share a productId.
     */
    private fun postProductDetails(wrapper: BillingClientWrapper, product: List<ProductDetails>?) {
        val verifiedProducts: Map<String, ProductDetails> = if (product.isNullOrEmpty()) {
            val logger = Timber.Forest
            // Timber's tag applies only to the next log call, so it must come directly before d.
            logger.tag(wrapper.tag)
            logger.d("onProductDetailsResponse: Found null or empty ProductDetails. Check to see if the Products you requested are correctly published in the Google Play Console.")
            emptyMap()
        } else {
            product.associateBy { it.productId }
        }
        wrapper.mutableProductDetails.value = verifiedProducts
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val isSuccess = billingResult.responseCode == BillingClient.BillingResponseCode.OK
        // Only purchases[0] is examined; any further purchases are stored in the update list but
        // not acknowledged here.
        if (isSuccess && (purchases != null && purchases.isNotEmpty()) && !purchaseHandled) {
            val purchase = purchases[0]
            // A pending purchase is ignored.
            val state = purchase.purchaseState
            // Returning here leaves purchaseHandled false and sends no analytics, so a later
            // update for the same purchase can still be handled.
            if (state == Purchase.PurchaseState.PENDING) return

            val logger = Timber.Forest
            logger.tag(tag)
            logger.d("onPurchasesUpdated: success")

            // Set before acknowledgement starts, so an update arriving while the acknowledgement
            // is in flight is not handled again.
            purchaseHandled = true
            mutablePurchaseUpdates.value = purchases
            val acknowledged = purchase.isAcknowledged
            // An already acknowledged purchase gets no request here and so is not passed to
            // purchaseFlow by this path.
            if (!acknowledged) {
                val ackPurchaseResult = AcknowledgePurchaseParams
                    .newBuilder()
                    .setPurchaseToken(requireNotNull(purchase.purchaseToken) {
                        "Purchase token must be set"
                    })


                val lis = AcknowledgeListener(this, purchase)

                // The call is asynchronous; its result goes to the AcknowledgeListener built for
                // this purchase.
                billingClient.acknowledgePurchase(ackPurchaseResult.build(), lis)
            }

            // The success event carries a fixed code 200 and is sent without waiting for the
            // acknowledgement result.
            val eventProperty =
                linkedMapOf(
                    "result" to "success",
                    "code" to 200,
                    "reasoning" to "success",
                    "variant" to "variant_two"
                )

            analyticsManager.handleEvent(AnalyticsModel(eventProperty, "in_app_purchased"))

        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            val logger = Timber.Forest
            logger.tag(tag)
            logger.d("user canceled")
        } else {
            // Maps the response code to readable text. Any code not listed, such as NETWORK_ERROR,
            // becomes "Unknown Error".
            val errMsg: String = when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> "Request has reached the maximum timeout before Google Play is able to respond."
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "Google Play Billing feature is not supported on the user's device"
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "Client app’s connection to the Google Play Store service via the BillingClient has been severed."
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "Google Play Billing service is currently unavailable."
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "An error occurred during the purchase process."
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "Google Play Billing subscription or one-time purchase product is not available for purchase for this user."
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "Improperly using an API."
                BillingClient.BillingResponseCode.ERROR -> "An internal problem with Google Play itself."
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "Google Play user already owns the subscription or one-time purchase product they are attempting to purchase."
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "Google Play user does not own the subscription or one-time purchase product the user is attempting to replace, acknowledge or consume."
                else -> "Unknown Error"
            }

            val resp = billingResult.responseCode
            // Example: SERVICE_UNAVAILABLE gives code 2 and reasoning "fail Google Play Billing
            // service is currently unavailable."
            val eventProperty =
                linkedMapOf(
                    "result" to "fail",
                    "code" to resp,
                    "variant" to "variant_two",
                    "reasoning" to "fail $errMsg"
                )

            analyticsManager.handleEvent(AnalyticsModel(eventProperty, "in_app_purchased"))

            val logger = Timber.Forest
            logger.tag(tag)
            logger.d("onPurchasesUpdated: error " + billingResult.debugMessage)
        }
    }


    /**
     * Queries the gift product details.
     */
    suspend fun queryGiftProductDetails() {
        // queryProductDetails is the suspending Billing extension, run here on the IO dispatcher.
        withContext(Dispatchers.IO) {
            val nonNullProducts = ArrayList<ProductDetails>()
            val productList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
            val builder = QueryProductDetailsParams.newBuilder()
            giftSkus.forEach {
                val product = QueryProductDetailsParams.Product.newBuilder()
                with(product) {
                    setProductId(it)
                    setProductType(BillingClient.ProductType.INAPP)
                    productList += build()
                }
            }

            val productDetailsResult = with(builder) {
                setProductList(productList)
                billingClient.queryProductDetails(build())
            }
            // The list is asserted non-null. A null list throws NullPointerException out of this
            // call, and nothing is published.
            val gifts = productDetailsResult.productDetailsList!!
            nonNullProducts.addAll(gifts)
            // Publishes only the three gift products, replacing any subscription and in-app
            // details already in the map.
            postProductDetails(this@BillingClientWrapper, nonNullProducts)
        }
    }

    suspend fun queryProductDetails() {
        withContext(Dispatchers.IO) {

            // One builder serves both queries. setProductList replaces the list, so the second
            // build carries only in-app products.
            val builder = QueryProductDetailsParams.newBuilder()
            val products = ArrayList<ProductDetails>()

            val productSubscriptionList: MutableList<QueryProductDetailsParams.Product> =
                ArrayList()
            subscriptionSkus.forEach {
                val product = QueryProductDetailsParams.Product.newBuilder()
                with(product) {
                    setProductId(it)
                    setProductType(BillingClient.ProductType.SUBS)
                    productSubscriptionList += build()
                }
            }
            val productSubscriptionResult = with(builder) {
                setProductList(productSubscriptionList)
                billingClient.queryProductDetails(build())
            }

            // The same non-null assertion applies; a null list ends the call before anything is
            // published.
            var details: List<ProductDetails> = productSubscriptionResult.productDetailsList!!
            products.addAll(details)


            val productInAppList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
            inAppSkus.forEach {
                val skuDetailsParams = QueryProductDetailsParams.Product.newBuilder()
                with(skuDetailsParams) {
                    setProductId(it)
                    setProductType(BillingClient.ProductType.INAPP)
                    productInAppList += build()
                }
            }

            val productInAppResult =
                with(builder) {
                    setProductList(productInAppList)
                    billingClient.queryProductDetails(build())
                }
            details = productInAppResult.productDetailsList!!
            products.addAll(details)

            // A single publish covers both queries. With all six SKUs found, the map holds six
            // entries keyed by productId.
            postProductDetails(this@BillingClientWrapper, products)
        }
    }

    /**
     * Reads the store's owned one-time products into purchases and its subscriptions into
     * purchaseUpdates; a failed query leaves its flow as it was.
     */
    suspend fun queryPurchases() {
        // queryPurchasesAsync is the suspending extension and runs on the caller's dispatcher, as
        // there is no withContext here.
        val inApp = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        )
        if (inApp.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            mutablePurchases.value = inApp.purchasesList
        }
        // The SUBS query runs even when the INAPP query failed; each result is checked separately.
        val subs = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        )
        if (subs.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Overwrites whatever onPurchasesUpdated last stored in purchaseUpdates with the owned
            // subscriptions.
            mutablePurchaseUpdates.value = subs.purchasesList
        }
    }

}
