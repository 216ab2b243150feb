package app.alarm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The argument is checked, then ignored, and the call always returns Unit.INSTANCE.
 */
public final class UnitFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        return Unit.INSTANCE;
    }
}
