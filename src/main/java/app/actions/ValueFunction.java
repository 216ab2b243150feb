/*
 * A Function1 that ignores its argument and returns Unit, only checking its type. Case 0 unboxes
 * an Integer, and every other id requires a non-null Unit.
 */
package app.actions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ValueFunction implements Function1 {
    public final int caseId;


    public ValueFunction(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object t) {

        // A null or non-Integer argument in case 0 throws while being unboxed or cast, before Unit
        // is returned.
        switch (caseId) {
            case 0: {
                ((Integer) t).intValue();
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((Unit) t, "it");
                return Unit.INSTANCE;
            }

        }
    }
}
