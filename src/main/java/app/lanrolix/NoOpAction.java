package app.lanrolix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback with no side effects; it only returns Unit.INSTANCE.
 */
public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
