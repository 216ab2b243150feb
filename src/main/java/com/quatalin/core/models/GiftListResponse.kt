package com.quatalin.core.models

import wb.b_2

data class GiftListResponse(
    @b_2("data")
    val data: List<Data>,
    @b_2("success")
    val success: Boolean,
    @b_2("result")
    val result: String,

    ) {
        /**
         * quantity and redeemedQuantity are separate counts, and each redemption also appears in
         * redeemedData.
         */
        data class Data(
            @b_2("quantity")
            val quantity: Int,
            @b_2("redeemableUrl")
            val redeemableUrl: String,
            @b_2("redeemedData")
            val redeemedData: List<RedeemedData>,
            @b_2("redeemedQuantity")
            val redeemedQuantity: Int,

            ) {
            data class RedeemedData(
                @b_2("date")
                val date: Long,
                @b_2("email")
                val email: String,
                @b_2("name")
                val name: String,
                @b_2("platform")
                val platform: String,

                var number:Int=1                )
        }
    }
