/*
 * Turns each product-details map into the life-time plan's InAppPurchase and passes it downstream.
 * Unlike the subscription plans, the price comes from the one-time purchase offer, and the title
 * is cleaned by impl.suffixPattern.
 */
package com.quatalin.repository

import com.android.billingclient.api.ProductDetails
import com.quatalin.core.common.enums.Sku
import com.quatalin.core.models.InAppPurchase
import kotlinx.coroutines.flow.FlowCollector

class LifeTimePurchaseCollector(
    private val collector: FlowCollector<InAppPurchase?>,
    private val impl: SubscriptionRepositoryImpl
) : FlowCollector<Map<String, ProductDetails>> {
    override suspend fun emit(value: Map<String, ProductDetails>) {
        // Exactly one value is emitted per upstream map, and it is null when Sku.LIFE_TIME.sku is
        // absent, so a missing product still reaches the collector as null.
        collector.emit(
            value[Sku.LIFE_TIME.sku]?.run {
                // One-time purchase offer
                val price = oneTimePurchaseOfferDetails
                // When oneTimePurchaseOfferDetails is null, the amount falls back to 0L and the string to empty.
                InAppPurchase(
                    productId,
                    price?.priceAmountMicros ?: 0L,
                    oneTimePurchaseOfferDetails?.formattedPrice ?: "",
                    "Life Time Offer",
                    impl.suffixPattern.replace(title, ""),
                    false
                )
            }
        )
    }
}
