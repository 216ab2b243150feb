/*
 * A single shared object that stands for the not-purchased PurchaseState case.
 */
package com.quatalin.core.models

object NotPurchased : PurchaseState()
