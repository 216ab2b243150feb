package com.quatalin.core.models

import wb.b_2

/**
 * giftSender may be null; statusCode is 0 when not supplied.
 */
data class GiftRedeemResponse(
    @b_2("giftSender")
    val giftSender: GiftSender?,
    @b_2("result")
    val result: String,
    @b_2("success")
    val success: Boolean,
    @b_2("status_code")
    val statusCode: Int = 0
) {

    data class GiftSender(
        @b_2("name")
        val name: String,
        @b_2("email")
        val email: String
    )
}
