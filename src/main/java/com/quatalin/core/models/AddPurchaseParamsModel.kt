/*
 * Bundles four non-null purchase strings; callers must supply every field, since none has a
 * default.
 */
package com.quatalin.core.models

data class AddPurchaseParamsModel(
    val managedBy: String,
    val purchaseToken: String,
    val sku: String,
    val userId: String,
)
