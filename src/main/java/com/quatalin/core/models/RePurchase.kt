/*
 * A PurchaseState case pairing a user id with that user's purchase.
 */
package com.quatalin.core.models

data class RePurchase(val userId: String, val purchase: User.Purchase) : PurchaseState()
