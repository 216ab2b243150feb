/*
 * Holds a user record with an optional purchase, and turns that purchase into a PurchaseStatus and
 * a display label for its tenure. Purchase keeps its dates as millisecond strings, and its helpers
 * parse them against the current clock. getPurchaseStatus checks tenure first, so lifetime and
 * three-year purchases skip the store status strings. Other tenures check those strings before
 * falling back to isExpired. providePurchase copies a FirestorePurchase field by field and turns a
 * null token into an empty string.
 */
package com.quatalin.core.models

import app.error.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.google.gson.annotations.SerializedName

/**
 * Gson reads freeTrialConsumed from the key free_trial_consumed. When built in Kotlin without that
 * argument, it defaults to true.
 */
data class User(
    val id: String,
    val name: String,
    val email: String,
    val pushToken: String?,
    var purchase: Purchase?,
    val phone: String? = "",
    var migrated: Boolean = false,
    var umrahOptIn: Boolean = false,
    var isNew: Boolean = false,
    @SerializedName("free_trial_consumed")
    var freeTrialConsumed: Boolean = true
) {
    /**
     * No purchase gives FREE. For example, three_years with a past expiry gives EXPIRED, while
     * life_time gives LIFETIME whatever its expiry or status.
     */
    fun getPurchaseStatus(): PurchaseStatus {
        val status = purchase ?: return PurchaseStatus.FREE
        return when (status.purchaseTenure) {
            PurchaseTenure.BEST_OFFER.tenure -> if (status.isExpired()) {
                PurchaseStatus.EXPIRED
            } else {
                PurchaseStatus.BEST_OFFER
            }
            PurchaseTenure.LIFE_TIME.tenure -> PurchaseStatus.LIFETIME
            else -> {
                // For all other tenures, these store status strings take priority over the expiry
                // time.
                when (status.purchaseStatus) {
                    "SUBSCRIPTION_IN_GRACE_PERIOD" -> return PurchaseStatus.GRACE_PERIOD
                    "SUBSCRIPTION_EXPIRED" -> return PurchaseStatus.EXPIRED
                    "SUBSCRIPTION_ON_HOLD" -> return PurchaseStatus.ON_HOLD
                }
                // Reached for any other status string, including an empty one.
                return if (status.isExpired()) {
                    PurchaseStatus.EXPIRED
                } else {
                    PurchaseStatus.ACTIVE
                }
            }
        }
    }

    /**
     * An absent purchase or an unrecognised tenure code gives an empty string.
     */
    fun getPurchaseTenure(): String {
        return when (purchase?.purchaseTenure) {
            PurchaseTenure.LIFE_TIME.tenure -> "LifeTime"
            PurchaseTenure.YEARLY.tenure -> "Annually"
            PurchaseTenure.MONTHLY.tenure -> "Monthly"
            PurchaseTenure.BEST_OFFER.tenure -> "3 Years Pro"
            PurchaseTenure.SEVEN_DAYS.tenure -> "7 Day Free Trial"
            PurchaseTenure.SEMI_ANNUALLY.tenure -> "Semi-annually"
            else -> ""
        }
    }

    /**
     * tenure is the string code stored in Purchase.purchaseTenure, and it is what the when
     * branches compare against.
     */
    enum class PurchaseTenure(val tenure: String) {
        MONTHLY("monthly"), SEMI_ANNUALLY("semi_yearly"), YEARLY("yearly"), LIFE_TIME("life_time"), BEST_OFFER("three_years"),SEVEN_DAYS("sevenDays")
    }

    enum class PurchaseType {
        SUBSCRIPTION, BEST_OFFER, LIFE_TIME, GIFT
    }

    data class Purchase(
        val purchaseToken: String,
        val purchaseStatus: String,
        val sku: String,
        val originalPurchaseDateMs: String,
        val expiryDateMs: String,
        val purchaseTenure: String,
        val platform: String,
        val transactionId: String
    ) {
        /**
         * Every field is empty, so isExpired returns false and getExpiryDateFormatted returns an
         * empty string.
         */
        constructor() : this("", "", "", "", "", "", "", "")

        /**
         * A fixed pattern and English locale keep the output independent of the device locale.
         */
        fun getExpiryDateFormatted(): String {
            val formatter = SimpleDateFormat("dd-MM-yyyy", Locale("en"))
            return if (expiryDateMs.isNotEmpty())
                formatter.format(Date(expiryDateMs.toLong()))
            else ""
        }

        /**
         * Expects expiryDateMs to hold numeric milliseconds, because toLong throws
         * NumberFormatException on empty or non-numeric text.
         */
        fun getDaysLeft(): Int {
            return DateUtils.daysBetween(Date(), Date(expiryDateMs.toLong()))
        }
        fun getProgress(): Float {
            val today = Date()
            val expiry = Date(expiryDateMs.toLong())
            val total = 30
            val remaining = DateUtils.daysBetween(today, expiry)
            // With 10 days remaining, (30 - 10) * 3.3 gives 66.0, and the 30-day span is fixed
            // whatever the tenure.
            return (total - remaining) * 3.3f
        }

        /**
         * A grace-period status never counts as expired, whatever the date.
         */
        fun isExpired(): Boolean {
            if (purchaseStatus == "SUBSCRIPTION_IN_GRACE_PERIOD") {
                return false
            }
            // An empty expiry is not expired, and an expiry equal to the current millisecond
            // already counts as expired.
            return expiryDateMs.isNotEmpty() && (expiryDateMs.toLong() - Date().time) <= 0
        }

        companion object {
            fun providePurchase(purchase: FirestorePurchase): Purchase {
                return Purchase(
                    purchaseToken = purchase.purchaseToken ?: "",
                    purchaseStatus = purchase.purchaseStatus,
                    sku = purchase.sku,
                    originalPurchaseDateMs = purchase.originalPurchaseDateMs,
                    expiryDateMs = purchase.expiryDateMs,
                    purchaseTenure = purchase.purchaseTenure,
                    platform = purchase.platform,
                    transactionId = purchase.transactionId
                )
            }
        }
    }
}
