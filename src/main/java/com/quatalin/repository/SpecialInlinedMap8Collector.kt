/*
 * For each upstream map, looks up the FIVE_GIFT sku and emits a GiftsUiModel built from its
 * one-time offer, or emits null when that key is absent.
 */
package com.quatalin.repository

import com.quatalin.R
import com.android.billingclient.api.ProductDetails
import com.quatalin.core.common.enums.Sku
import com.quatalin.core.models.GiftsUiModel
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap8Collector<T>(
    private val collector: FlowCollector<GiftsUiModel?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val productsMap = value as Map<String, ProductDetails>
        val item =
            productsMap[Sku.FIVE_GIFT.sku]?.let { details ->
                val oneTime = details.oneTimePurchaseOfferDetails
                GiftsUiModel(
                    title = R.string.single_giftcard,
                    sku = Sku.FIVE_GIFT,
                    microPrice = oneTime?.priceAmountMicros ?: 0L,
                    currency = oneTime?.formattedPrice ?: "",
                )
            }
        collector.emit(item)
    }
}
