/*
 * Ignores each value it receives and emits Result.Error with code -1000 and the held exception
 * instead.
 */
package com.quatalin.service

import com.quatalin.core.common.Result2 as Result
import kotlinx.coroutines.flow.FlowCollector

class ErrorEmitCollector(private val collector: FlowCollector<Result.Error>, private val exception: Exception) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(Result.Error(-1000, exception))
    }
}
