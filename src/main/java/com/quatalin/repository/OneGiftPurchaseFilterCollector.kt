/*
 * Forwards an emitted map downstream only when it contains the Sku.ONE_GIFT.sku key, unchanged.
 */
package com.quatalin.repository

import com.android.billingclient.api.ProductDetails as Purchase
import com.quatalin.core.common.enums.Sku
import kotlinx.coroutines.flow.FlowCollector

class OneGiftPurchaseFilterCollector(
    private val downstream: FlowCollector<Map<String, Purchase>>,
) : FlowCollector<Map<String, Purchase>> {

    override suspend fun emit(value: Map<String, Purchase>) {
        // Only key presence is checked, so an empty map is dropped and nothing is emitted.
        if (value.containsKey(Sku.ONE_GIFT.sku)) {
            downstream.emit(value)
        }
    }
}
