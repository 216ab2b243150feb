package com.quatalin.repository

import work.impl.await.g_2
import com.quatalin.core.common.enums.Sku
import com.quatalin.core.models.InAppPurchase
import kotlinx.coroutines.flow.FlowCollector

class LifeTimePurchaseCollector(
    private val collector: FlowCollector<InAppPurchase?>,
    private val impl: SubscriptionRepositoryImpl
) : FlowCollector<Map<String, g_2>> {
    override suspend fun emit(value: Map<String, g_2>) {
        // A map without the lifetime SKU emits null instead of being skipped, so every map still
        // yields one value.
        collector.emit(
            value[Sku.LIFE_TIME.sku]?.run {
                // One-time purchase offer
                val price = a()
                // When a() returns null, the amount falls back to 0L and the string to empty.
                InAppPurchase(
                    c,
                    price?.a ?: 0L,
                    a()?.b ?: "",
                    "Life Time Offer",
                    impl.suffixPattern.replaceSuffix(e, ""),
                    false
                )
            }
        )
    }
}
