package app.dashboard.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SubscriptionScreen.UserPlaceholder with the arguments it last ran with, when its scope is
 * invalidated; bit 0 of the caller's changed value is set so that the call is not skipped.
 */
final class UserPlaceholderRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;

    UserPlaceholderRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SubscriptionScreen.UserPlaceholder(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
