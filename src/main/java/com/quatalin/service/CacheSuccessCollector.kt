/*
 * Wraps each value it receives in Result.Success and forwards it to the wrapped collector.
 */
package com.quatalin.service

import com.quatalin.core.common.Result2 as Result
import kotlinx.coroutines.flow.FlowCollector

class CacheSuccessCollector<T>(private val collector: FlowCollector<Result<T>>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(Result.Success(value))
    }
}
