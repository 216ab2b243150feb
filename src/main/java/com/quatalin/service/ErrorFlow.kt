/*
 * Maps every emission of the source flow to the same Result.Error carrying the given exception, so
 * each later source update repeats the error.
 */
package com.quatalin.service

import com.quatalin.core.common.Result2 as Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorFlow(private val source: Flow<Any?>, private val exception: Exception) :
    Flow<Result.Error> {
    override suspend fun collect(collector: FlowCollector<Result.Error>) {
        source.collect(ErrorEmitCollector(collector, exception))
    }
}
