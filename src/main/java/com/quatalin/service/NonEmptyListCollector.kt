/*
 * Forwards only non-empty lists to the wrapped collector; an empty list is dropped, so downstream
 * receives nothing for it.
 */
package com.quatalin.service

import com.quatalin.core.models.InspirationModel
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListCollector(private val collector: FlowCollector<List<InspirationModel>>) :
    FlowCollector<List<InspirationModel>> {
    override suspend fun emit(value: List<InspirationModel>) {
        if (value.isNotEmpty()) collector.emit(value)
    }
}
