package com.quatalin.repository

import com.android.billingclient.api.ProductDetails
import com.quatalin.core.common.enums.Sku
import com.quatalin.core.models.InAppPurchase
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap5Collector<T>(
    private val collector: FlowCollector<InAppPurchase?>,
    private val repository: SubscriptionRepositoryImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked, so a value that is not a map fails here with ClassCastException.
        val productsMap = value as Map<String, ProductDetails>
        // A missing BEST_OFFER key gives null, and that null is still emitted, so downstream gets
        // exactly one value per upstream map.
        val item =
            productsMap[Sku.BEST_OFFER.sku]?.let { details ->
                val oneTime = details.oneTimePurchaseOfferDetails
                InAppPurchase(
                    sku = details.productId,
                    microPrice = oneTime?.priceAmountMicros ?: 0L,
                    currency = oneTime?.formattedPrice ?: "",
                    promotionTag = "Best Offer",
                    title = repository.suffixPattern.replace(details.title, ""),
                    isChecked = false,
                )
            }
        collector.emit(item)
    }
}
