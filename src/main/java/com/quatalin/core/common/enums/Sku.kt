package com.quatalin.core.common.enums

import com.quatalin.core.models.User

/**
 * The store products the app sells, each with its product id and the kind of purchase it makes.
 * Subscription ids follow User.PurchaseTenure; ANNUALLY and YEARLY name the same yearly plan.
 */
enum class Sku(val sku: String, val type: User.PurchaseType) {
    MONTHLY("monthly", User.PurchaseType.SUBSCRIPTION),
    SEMI_ANNUALLY("semi_yearly", User.PurchaseType.SUBSCRIPTION),
    ANNUALLY("yearly", User.PurchaseType.SUBSCRIPTION),
    YEARLY("yearly", User.PurchaseType.SUBSCRIPTION),
    LIFE_TIME("life_time", User.PurchaseType.LIFE_TIME),
    BEST_OFFER("three_years", User.PurchaseType.BEST_OFFER),
    SEVEN_DAY_FREE_TRIAL("7_day_free_trial", User.PurchaseType.SUBSCRIPTION),
    ONE_GIFT("one_gift", User.PurchaseType.GIFT),
    THREE_GIFT("three_gifts", User.PurchaseType.GIFT),
    FIVE_GIFT("five_gifts", User.PurchaseType.GIFT)
}
