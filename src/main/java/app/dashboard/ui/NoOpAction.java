/*
 * Zero-argument callback that does nothing; DashboardScreen uses it for dialog dismissal.
 */
package app.dashboard.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
