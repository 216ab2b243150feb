/*
 * Unwraps results into plain lists by forwarding only a Result.Success with non-null data; every
 * other result, and a success holding null, is dropped without emitting.
 */
package com.quatalin.service

import com.quatalin.core.common.Result2 as Result
import com.quatalin.core.models.InspirationModel
import kotlinx.coroutines.flow.FlowCollector

class SuccessListCollector(private val collector: FlowCollector<List<InspirationModel>>) :
    FlowCollector<Result<List<InspirationModel>?>> {
    override suspend fun emit(value: Result<List<InspirationModel>?>) {
        (value as? Result.Success<List<InspirationModel>?>)?.data?.let { collector.emit(it) }
    }
}
