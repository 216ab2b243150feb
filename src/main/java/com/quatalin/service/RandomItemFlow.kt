/*
 * Turns a flow of lists into a flow of single models, one random pick per list via
 * RandomItemCollector, so input lists must be non-empty.
 */
package com.quatalin.service

import com.quatalin.core.models.InspirationModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RandomItemFlow(private val source: Flow<List<InspirationModel>>) :
    Flow<InspirationModel> {
    override suspend fun collect(collector: FlowCollector<InspirationModel>) {
        source.collect(RandomItemCollector(collector))
    }
}
