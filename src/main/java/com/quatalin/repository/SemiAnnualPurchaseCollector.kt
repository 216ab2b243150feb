/*
 * Turns each product-details map into the semi-annual plan's InAppPurchase and passes it
 * downstream. The price comes from the first phase of the first subscription offer, and the title
 * is cleaned by impl.suffixPattern before it is stored.
 */
package com.quatalin.repository

import com.android.billingclient.api.ProductDetails
import com.quatalin.core.common.enums.Sku
import com.quatalin.core.models.InAppPurchase
import kotlinx.coroutines.flow.FlowCollector

class SemiAnnualPurchaseCollector(
    private val collector: FlowCollector<InAppPurchase?>,
    private val impl: SubscriptionRepositoryImpl
) : FlowCollector<Map<String, ProductDetails>> {
    override suspend fun emit(value: Map<String, ProductDetails>) {
        // Exactly one value is emitted per upstream map, and it is null when the map has no entry
        // for Sku.SEMI_ANNUALLY.sku.
        collector.emit(
            value[Sku.SEMI_ANNUALLY.sku]?.run {
                // First pricing phase of the first subscription offer
                val price =
                    subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
                // Micros pass through unconverted, so 29.99 arrives as 29990000. If the offer or
                // phase is missing, the values fall back to 0L and an empty string.
                InAppPurchase(
                    productId,
                    price?.priceAmountMicros ?: 0L,
                    price?.formattedPrice ?: "",
                    "Best Value",
                    impl.suffixPattern.replace(title, ""),
                    false
                )
            }
        )
    }
}
