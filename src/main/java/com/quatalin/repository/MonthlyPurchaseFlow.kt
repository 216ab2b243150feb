/*
 * Presents the monthly plan as a flow of nullable InAppPurchase, derived from a flow of
 * product-detail maps.
 */
package com.quatalin.repository

import com.android.billingclient.api.ProductDetails
import com.quatalin.core.models.InAppPurchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MonthlyPurchaseFlow(
    private val flow: Flow<Map<String, ProductDetails>>,
    private val impl: SubscriptionRepositoryImpl
) : Flow<InAppPurchase?> {
    override suspend fun collect(collector: FlowCollector<InAppPurchase?>) {
        // Each collect call builds a fresh MonthlyPurchaseCollector around the caller's collector,
        // and upstream maps are mapped as they arrive.
        flow.collect(MonthlyPurchaseCollector(collector, impl))
    }
}
