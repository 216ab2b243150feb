package com.quatalin.repository

import work.impl.await.g_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collection wraps the downstream collector in a fresh PurchaseFilter8Collector.
 */
class PurchaseFilter8Flow(
    private val flow: Flow<Map<String, g_2>>
) : Flow<Map<String, g_2>> {
    override suspend fun collect(collector: FlowCollector<Map<String, g_2>>) {
        flow.collect(PurchaseFilter8Collector(collector))
    }
}
