package com.quatalin.core.models

import app.data.AppHelpersKt.formatMegabytes

class InAppPurchase(
    val sku: String,
    val microPrice: Long,
    val currency: String,
    val promotionTag: String,
    val title: String,
    var isChecked: Boolean
) {
    private val priceText = ""

    /**
     * Currency, a space, then microPrice via formatMegabytes; getOnlyPrice is the same text
     * without currency.
     */
    val price: String
        get() = "$currency ${formatMegabytes(microPrice, priceText)}"

    private val onlyPriceText = ""

    fun getOnlyPrice(): String {
        return formatMegabytes(microPrice, onlyPriceText)
    }
}
