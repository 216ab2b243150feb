/*
 * Function0 whose invoke does nothing and returns Unit, usable wherever an empty action is
 * required.
 */
package app.telnolia.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
