/*
 * Function1 that accepts a non-null Unit, throws on null through checkNotNullParameter, and
 * otherwise does nothing but return Unit.INSTANCE.
 */
package app.quran.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Unit it = (Unit) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
