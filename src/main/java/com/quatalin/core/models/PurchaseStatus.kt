/*
 * Enumerates the possible purchase or subscription status values used by the app.
 */
package com.quatalin.core.models

enum class PurchaseStatus {
    BEST_OFFER, LIFETIME, FREE, EXPIRED, ACTIVE, GRACE_PERIOD, ON_HOLD, NONE
}
