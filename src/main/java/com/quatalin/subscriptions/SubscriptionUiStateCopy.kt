package com.quatalin.subscriptions

import app.dashboard.ui.SubscriptionUiState
import com.quatalin.core.models.InAppPurchase

/** The data-class copy of SubscriptionUiState (a Java class): unnamed fields keep their values. */
fun SubscriptionUiState.copy(
    loading: Boolean = this.loading,
    purchases: List<InAppPurchase> = this.data,
    message: List<String> = this.message,
) = SubscriptionUiState(loading, purchases, message)
