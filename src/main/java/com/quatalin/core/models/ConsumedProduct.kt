/*
 * Records which user redeemed which product, when, and how many streaks it took.
 */
package com.quatalin.core.models

import com.google.firebase.Timestamp
import java.util.Date

data class ConsumedProduct(
    val productId: String,
    val redeemTimestamp: Timestamp,
    val redeemedStreaks: Long,
    val userId: String
) {
    /**
     * No-argument constructor that sets empty strings, zero streaks and the time of construction.
     */
    constructor() : this(
        productId = "",
        redeemTimestamp = Timestamp(Date()),
        redeemedStreaks = 0,
        userId = ""
    )
}
