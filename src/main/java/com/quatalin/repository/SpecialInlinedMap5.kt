/*
 * Turns a flow of product-details maps into a flow of best-offer purchases by collecting the
 * upstream maps through a collector that converts each one.
 */
package com.quatalin.repository

import com.quatalin.core.models.InAppPurchase
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap5(
    private val filter: Flow<Map<String, ProductDetails>>,
    private val repository: SubscriptionRepositoryImpl,
) : Flow<InAppPurchase?> {
    override suspend fun collect(collector: FlowCollector<InAppPurchase?>) {
        filter.collect(SpecialInlinedMap5Collector(collector, repository))
    }
}
