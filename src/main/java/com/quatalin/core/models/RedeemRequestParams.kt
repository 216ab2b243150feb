/*
 * Request fields for redeeming a code; platform is "android" unless another value is passed.
 */
package com.quatalin.core.models

data class RedeemRequestParams(
    val userId: String,
    val code: String,
    val platform: String = "android"
)
