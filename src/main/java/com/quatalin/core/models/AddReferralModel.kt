/*
 * Gson reads a referral reply into a success flag and message text.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class AddReferralModel(
    @SerializedName("message") val message: String,
    @SerializedName("success") val success: Boolean,
)
