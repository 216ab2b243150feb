/*
 * Maps a product id string to display labels by testing it for equality against each Sku
 * constant's sku value. Any unmatched string gives an empty string. JvmName fixes the Java class
 * name as SkuKt.
 */
@file:JvmName("SkuKt")

package com.quatalin.core.common.enums

const val RAMAZAN_PROMOTION = "ramzan_offer"

/**
 * Checks run in order and the first match wins, so if two constants shared a sku, the earlier
 * label would be returned.
 */
fun String.getBillingCycle(): String {
    return when {
        this == Sku.MONTHLY.sku -> "Per Month*"
        this == Sku.ANNUALLY.sku -> "Per Year*"
        this == Sku.SEMI_ANNUALLY.sku -> "Per 6 Month*"
        this == Sku.LIFE_TIME.sku -> "One Time"
        this == Sku.BEST_OFFER.sku -> "3-Years Pro"
        else -> ""
    }
}

/**
 * Unlike getBillingCycle, this also matches SEVEN_DAY_FREE_TRIAL. For example, that sku gives "7
 * Day Free Trial" here but "" from getBillingCycle.
 */
fun String.getTenure(): String {
    return when {
        this == Sku.MONTHLY.sku -> "Monthly"
        this == Sku.ANNUALLY.sku -> "Annually"
        this == Sku.SEMI_ANNUALLY.sku -> "Semi Annually"
        this == Sku.LIFE_TIME.sku -> "Life Time"
        this == Sku.BEST_OFFER.sku -> "Best Offer"
        this == Sku.SEVEN_DAY_FREE_TRIAL.sku -> "7 Day Free Trial"
        else -> ""
    }
}
