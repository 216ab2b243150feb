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
        // Only the Map type is checked here; key and value types are erased, so a wrongly typed
        // entry fails later, where it is used.
        val productsMap = value as Map<String, ProductDetails>
        val item =
            productsMap[Sku.BEST_OFFER.sku]?.let { details ->
                val oneTime = details.oneTimePurchaseOfferDetails
                InAppPurchase(
                    id = details.productId,
                    priceAmount = oneTime?.priceAmountMicros ?: 0L,
                    formattedPrice = oneTime?.formattedPrice ?: "",
                    durationType = "Best Offer",
                    title = repository.BEST_OFFER_PATTERN.replace(details.title, ""),
                    isSelected = false,
                )
            }
        // Null is emitted when the SKU is absent, so downstream sees the absence rather than a
        // skipped update.
        collector.emit(item)
    }
}
