/*
 * Forwards an emitted map downstream only when it contains the Sku.SEMI_ANNUALLY.sku key, passing
 * it on unchanged.
 */
package com.quatalin.repository

import com.android.billingclient.api.ProductDetails as Purchase
import com.quatalin.core.common.enums.Sku
import kotlinx.coroutines.flow.FlowCollector

class SemiAnnuallyPurchaseFilterCollector(
    private val downstream: FlowCollector<Map<String, Purchase>>,
) : FlowCollector<Map<String, Purchase>> {

    override suspend fun emit(value: Map<String, Purchase>) {
        // Only key presence is checked, so an empty map is dropped and nothing is emitted.
        if (value.containsKey(Sku.SEMI_ANNUALLY.sku)) {
            downstream.emit(value)
        }
    }
}
