/*
 * Adapts a flow so that each item is emitted as Result.Success through NetworkSuccessCollector;
 * getFlashes uses it for locally served rows.
 */
package com.quatalin.service

import com.quatalin.core.common.Result2 as Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetworkSuccessFlow<T>(private val source: Flow<T>) : Flow<Result<T>> {
    override suspend fun collect(collector: FlowCollector<Result<T>>) {
        source.collect(NetworkSuccessCollector(collector))
    }
}
