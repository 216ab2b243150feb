/*
 * Holds one purchase record as text; only the token can be null or reassigned.
 */
package com.quatalin.core.models

data class FirestorePurchase(
    val purchaseStatus: String,
    val sku: String,
    val originalPurchaseDateMs: String,
    val expiryDateMs: String,
    val purchaseTenure: String,
    var purchaseToken: String?,
    val platform: String,
    val transactionId: String,
) {
    /**
     * Empty no-argument default; the token starts empty, not null.
     */
    constructor() : this(
        "", "", "", "", "", "", "", ""
    )
}
