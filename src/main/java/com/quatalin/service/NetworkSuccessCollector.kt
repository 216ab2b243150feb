/*
 * Wraps each received value in Result.Success before passing it on, just as CacheSuccessCollector
 * does.
 */
package com.quatalin.service

import com.quatalin.core.common.Result2 as Result
import kotlinx.coroutines.flow.FlowCollector

class NetworkSuccessCollector<T>(private val collector: FlowCollector<Result<T>>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(Result.Success(value))
    }
}
