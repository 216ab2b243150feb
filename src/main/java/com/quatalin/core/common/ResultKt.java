/*
 * Reports whether a Result2 is a Success whose data is non-null; any other subtype, or a Success
 * holding null, gives false.
 */
package com.quatalin.core.common;

import kotlin.jvm.internal.Intrinsics;

public final class ResultKt {

    public static final boolean hasData(Result2<?> result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        if (result instanceof Result2.Success && ((Result2.Success)result).data != null) {
            return true;
        } else {
            return false;
        }
    }
}
