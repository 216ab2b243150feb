package app.dashboard.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        // Takes no action and returns Unit.INSTANCE, like the other callbacks here.
        return Unit.INSTANCE;
    }
}
