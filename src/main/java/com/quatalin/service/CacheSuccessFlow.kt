/*
 * Turns a flow of values into a flow of Result.Success, wrapping each item through
 * CacheSuccessCollector.
 */
package com.quatalin.service

import com.quatalin.core.common.Result2 as Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CacheSuccessFlow<T>(private val source: Flow<T>) : Flow<Result<T>> {
    override suspend fun collect(collector: FlowCollector<Result<T>>) {
        source.collect(CacheSuccessCollector(collector))
    }
}
