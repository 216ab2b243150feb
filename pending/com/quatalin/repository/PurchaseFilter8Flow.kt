/*
 * Wraps a flow of product-detail maps so that each collection passes the upstream values through a
 * PurchaseFilter8Collector built around the downstream collector.
 */
package com.quatalin.repository

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PurchaseFilter8Flow(
    private val flow: Flow<Map<String, ProductDetails>>
) : Flow<Map<String, ProductDetails>> {
    override suspend fun collect(collector: FlowCollector<Map<String, ProductDetails>>) {
        flow.collect(PurchaseFilter8Collector(collector))
    }
}
