/*
 * Holds a store product's id, price in micros, currency code, title and a mutable isChecked flag.
 * The fields are set directly or read from billing ProductDetails, and a product with neither
 * offer gets price 0. Both price and getOnlyPrice format microPrice through formatMegabytes, but
 * only price prefixes the currency code, so USD gives "USD " followed by the formatted amount.
 */
package com.quatalin.core.models

import app.data.AppHelpersKt.formatMegabytes
import com.android.billingclient.api.ProductDetails

class InAppPurchase(
    val sku: String,
    val microPrice: Long,
    val currency: String,
    val promotionTag: String,
    val title: String,
    var isChecked: Boolean
) {
    /**
     * From the store's product details: the price of the first subscription pricing phase, or of
     * the one-time offer; no promotion tag, not checked.
     */
    constructor(details: ProductDetails, title: String) : this(
        details.productId,
        details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceAmountMicros
            ?: details.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L,
        details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceCurrencyCode
            ?: details.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: "",
        "",
        title,
        false
    )

    private val priceText = ""

    val price: String
        get() = "$currency ${formatMegabytes(microPrice, priceText)}"

    private val onlyPriceText = ""

    fun getOnlyPrice(): String {
        return formatMegabytes(microPrice, onlyPriceText)
    }
}
