package com.quatalin.core.models

import app.data.AppHelpersKt.formatMegabytes
import com.quatalin.core.common.enums.Sku

/**
 * Price stays a Long micro amount; displayPrice is rebuilt on every read.
 */
data class GiftsUiModel(
    val title: Int,
    val microPrice: Long,
    val sku: Sku,
    val currency: String
) {

    // Currency followed by the price formatted from the micro amount
    val displayPrice: String = ""
        get() =
            "$currency ${formatMegabytes(microPrice, field)}"
}
