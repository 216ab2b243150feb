/*
 * Validation response whose JSON data field Gson maps into a FirestorePurchase.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class ValidateTokenModel(
    val code: Int,
    @SerializedName("data")
    val purchase: FirestorePurchase,
    val message: String,
    val success: Boolean
)
