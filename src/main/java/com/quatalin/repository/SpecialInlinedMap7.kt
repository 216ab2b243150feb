/*
 * Exposes the THREE_GIFT entry of a product-details map flow as a nullable gift model flow,
 * passing each upstream map to its converting collector.
 */
package com.quatalin.repository

import com.quatalin.core.models.GiftsUiModel
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap7(
    private val filter: Flow<Map<String, ProductDetails>>,
) : Flow<GiftsUiModel?> {
    override suspend fun collect(collector: FlowCollector<GiftsUiModel?>) {
        filter.collect(SpecialInlinedMap7Collector(collector))
    }
}
