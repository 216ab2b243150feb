/*
 * Builds one list row per subscription plan, deriving tenure and billing cycle from each plan's
 * sku and marking the row that matches the shared selected-sku state. An instance can be passed
 * wherever a LazyListScope lambda is expected, and each row's click updates that state before
 * notifying the callback.
 */
package com.quatalin.subscriptions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

import app.dashboard.ui.SubscriptionUi2Model as SubscriptionPlan

import com.quatalin.core.common.enums.getBillingCycle
import com.quatalin.core.common.enums.getTenure

class SubscriptionLazyListContent(
    private val items: List<SubscriptionPlan>,
    private val onSkuSelected: (String) -> Unit,
    private val selectedSku: MutableState<String>
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.items(items) { plan ->
            val sku = plan.sku
            val tenure = sku.getTenure()
            val billingCycle = plan.sku.getBillingCycle()
            SubscriptionPlanItem(
                null,
                sku,
                tenure,
                billingCycle,
                plan.discountedPrice,
                selectedSku.value
            ) { selected ->
                // Only writes the state when the selection actually changes.
                if (selectedSku.value != selected) {
                    selectedSku.value = selected
                }
                // Runs on every click, even when the sku was already selected, so the callback
                // must tolerate repeated calls.
                onSkuSelected(selected)
            }
        }
    }
}
