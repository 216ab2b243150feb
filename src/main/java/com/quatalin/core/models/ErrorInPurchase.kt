package com.quatalin.core.models

/**
 * PurchaseState subtype carrying error messages and an optional purchase that defaults to null.
 */
data class ErrorInPurchase(val message: List<String>, val purchase: User.Purchase? = null) :
    PurchaseState()
