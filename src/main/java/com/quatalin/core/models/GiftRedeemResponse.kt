/*
 * Gson maps a gift redemption reply onto these fields: result text, success flag, status code and
 * optional sender details.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class GiftRedeemResponse(
    @SerializedName("giftSender")
    val giftSender: GiftSender?,
    @SerializedName("result")
    val result: String,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("status_code")
    val statusCode: Int = 0
) {

    /**
     * Name and email read from the nested giftSender object, which the outer class allows to be
     * null.
     */
    data class GiftSender(
        @SerializedName("name")
        val name: String,
        @SerializedName("email")
        val email: String
    )
}
