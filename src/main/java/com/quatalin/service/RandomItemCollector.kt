/*
 * Emits one randomly chosen element of each list it receives; Kotlin's random() throws
 * NoSuchElementException on an empty list.
 */
package com.quatalin.service

import com.quatalin.core.models.InspirationModel
import kotlinx.coroutines.flow.FlowCollector

class RandomItemCollector(private val collector: FlowCollector<InspirationModel>) :
    FlowCollector<List<InspirationModel>> {
    override suspend fun emit(value: List<InspirationModel>) {
        collector.emit(value.random())
    }
}
