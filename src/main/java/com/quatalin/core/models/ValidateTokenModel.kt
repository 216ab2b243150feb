package com.quatalin.core.models

import wb.b_2

data class ValidateTokenModel(
    val code: Int,
    @b_2("data")
    val purchase: FirestorePurchase,
    val message: String,
    val success: Boolean
)
