/*
 * Unboxes the given Integer, discards the value and returns Unit. A null argument throws
 * NullPointerException.
 */
package app.alriro.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegerUnwrapFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        return Unit.INSTANCE;
    }
}
