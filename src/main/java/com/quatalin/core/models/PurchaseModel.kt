/*
 * Holds one purchase's state code, product ids, time, token and optional order id.
 */
package com.quatalin.core.models

data class PurchaseModel(
    val purchaseState: Int,
    val products: List<String>,
    val purchaseTime: Long,
    val purchaseToken: String,
    val orderId: String?,
)
