/*
 * Describes a gift list reply for Gson, whose SerializedName keys fix the JSON names so the Kotlin
 * names can change freely. Each entry has a quantity, a link, a redeemed count and per-redemption
 * records.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class GiftListResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("result")
    val result: String,

    ) {
        /**
         * redeemedQuantity is stored as sent, not counted from redeemedData.
         */
        data class Data(
            @SerializedName("quantity")
            val quantity: Int,
            @SerializedName("redeemableUrl")
            val redeemableUrl: String,
            @SerializedName("redeemedData")
            val redeemedData: List<RedeemedData>,
            @SerializedName("redeemedQuantity")
            val redeemedQuantity: Int,

            ) {
            /**
             * number has no SerializedName key and defaults to 1.
             */
            data class RedeemedData(
                @SerializedName("date")
                val date: Long,
                @SerializedName("email")
                val email: String,
                @SerializedName("name")
                val name: String,
                @SerializedName("platform")
                val platform: String,

                var number:Int=1                )
        }
    }
