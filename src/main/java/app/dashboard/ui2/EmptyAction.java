package app.dashboard.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Has no side effect: invoke only returns Unit.INSTANCE, the same value the other actions here return.
 */
public final class EmptyAction implements Function0 {
    public EmptyAction() {
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
