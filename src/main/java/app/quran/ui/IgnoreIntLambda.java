/*
 * Callback that unboxes an Integer argument, ignores it and returns Unit; a null argument fails on
 * unboxing.
 */
package app.quran.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreIntLambda implements Function1 {
    @Override
    public final Object invoke(Object value) {
        ((Integer) value).intValue();
        return Unit.INSTANCE;
    }
}
