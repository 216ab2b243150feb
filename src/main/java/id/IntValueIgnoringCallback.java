/*
 * Checks that the argument is an Integer by unboxing it, ignores the value, and returns Unit.
 */
package id;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntValueIgnoringCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        return Unit.INSTANCE;
    }
}
