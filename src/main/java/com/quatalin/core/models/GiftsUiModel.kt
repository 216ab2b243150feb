package com.quatalin.core.models

import app.data.AppHelpersKt.formatMegabytes
import com.quatalin.core.common.enums.Sku
import com.android.billingclient.api.ProductDetails
import com.quatalin.R

/**
 * Price stays a Long micro amount; displayPrice is rebuilt on every read.
 */
data class GiftsUiModel(
    val title: Int,
    val microPrice: Long,
    val sku: Sku,
    val currency: String
) {

    /** From the store's product details of a gift SKU (its one-time offer). */
    constructor(details: ProductDetails) : this(
        R.string.single_giftcard,
        details.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L,
        Sku.values().first { it.sku == details.productId },
        details.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
    )

    // Currency followed by the price formatted from the micro amount
    val displayPrice: String = ""
        get() =
            "$currency ${formatMegabytes(microPrice, field)}"
}
