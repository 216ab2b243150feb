/*
 * Exposes only the successful, non-null list payloads of a Result flow through
 * SuccessListCollector, so loading and error results never reach its collectors.
 */
package com.quatalin.service

import com.quatalin.core.common.Result2 as Result
import com.quatalin.core.models.InspirationModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessListFlow(private val source: Flow<Result<List<InspirationModel>?>>) :
    Flow<List<InspirationModel>> {
    override suspend fun collect(collector: FlowCollector<List<InspirationModel>>) {
        source.collect(SuccessListCollector(collector))
    }
}
