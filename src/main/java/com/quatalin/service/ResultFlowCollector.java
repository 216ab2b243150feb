/*
 * Adapts a downstream collector of DownloadResult to the raw FlowCollector interface: each emitted
 * value is cast to DownloadResult and forwarded with the caller's continuation.
 */
package com.quatalin.service;

import app.data.DownloadResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class ResultFlowCollector<T> implements FlowCollector {

    public final FlowCollector<DownloadResult> downstream;

    public ResultFlowCollector(FlowCollector<? super DownloadResult> flowCollector) {
        this.downstream = (FlowCollector<DownloadResult>) flowCollector;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not a DownloadResult raises ClassCastException here.
        Object emit = this.downstream.emit((DownloadResult) value, continuation);
        // Returning COROUTINE_SUSPENDED lets the calling coroutine suspend until the downstream
        // resumes it; any other result is replaced by Unit.
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }
}
