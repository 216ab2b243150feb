/*
 * Filters an upstream flow of product maps lazily; nothing runs until collect, which routes each
 * emission through SemiAnnuallyPurchaseFilterCollector.
 */
package com.quatalin.repository

import com.android.billingclient.api.ProductDetails as Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SemiAnnuallyPurchaseFilter(
    private val upstream: Flow<Map<String, Purchase>>
) : Flow<Map<String, Purchase>> {

    override suspend fun collect(collector: FlowCollector<Map<String, Purchase>>) {
        // A fresh filtering collector wraps each caller's collector on every collection.
        upstream.collect(SemiAnnuallyPurchaseFilterCollector(collector))
    }
}
