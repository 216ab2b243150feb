package com.quatalin.repository

import work.impl.await.g_2
import com.quatalin.core.common.enums.Sku
import com.quatalin.core.models.InAppPurchase
import kotlinx.coroutines.flow.FlowCollector

class MonthlyPurchaseCollector(
    private val collector: FlowCollector<InAppPurchase?>,
    private val impl: SubscriptionRepositoryImpl
) : FlowCollector<Map<String, g_2>> {
    override suspend fun emit(value: Map<String, g_2>) {
        // A map without the monthly SKU emits null instead of being skipped, so every map still
        // yields one value.
        collector.emit(
            value[Sku.MONTHLY.sku]?.run {
                // First pricing phase of the first subscription offer
                val price =
                    h?.firstOrNull()?.b?.a?.firstOrNull()
                // With no offer or pricing phase, the amount falls back to 0L and the string to
                // empty. Among these tiers, only monthly passes true last.
                InAppPurchase(
                    c,
                    price?.a ?: 0L,
                    price?.b ?: "",
                    "Economical",
                    impl.suffixPattern.replaceSuffix(e, ""),
                    true
                )
            }
        )
    }
}
