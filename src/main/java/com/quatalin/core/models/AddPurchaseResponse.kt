/*
 * Gson reads a purchase reply into a success flag, result text and a nested data object holding
 * redeemUrl.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class AddPurchaseResponse(
    @SerializedName("data") val `data`: Data,
    @SerializedName("result") val result: String,
    @SerializedName("success") val success: Boolean,
) {
    data class Data(
        @SerializedName("redeemUrl") val redeemUrl: String,
    )
}
