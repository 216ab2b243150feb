/*
 * Passes on only the non-empty lists of the source flow, applying NonEmptyListCollector to each
 * emission, and ends when the source ends.
 */
package com.quatalin.service

import com.quatalin.core.models.InspirationModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListFlow(private val source: Flow<List<InspirationModel>>): Flow<List<InspirationModel>> {
    override suspend fun collect(collector: FlowCollector<List<InspirationModel>>) {
        source.collect(NonEmptyListCollector(collector))
    }
}
