package app.dashboard.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.quatalin.core.models.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SubscriptionScreen.ProgressRing with the arguments it last ran with, when its scope is
 * invalidated; bit 0 of the caller's changed value is set so that the call is not skipped.
 */
final class ProgressRingRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final User user;
    private final int changed;
    private final int defaults;

    ProgressRingRestart(Modifier modifier, User user, int changed, int defaults) {
        this.modifier = modifier;
        this.user = user;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SubscriptionScreen.ProgressRing(modifier, user, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
