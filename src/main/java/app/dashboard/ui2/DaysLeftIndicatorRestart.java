package app.dashboard.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SubscriptionScreen.DaysLeftIndicator with the arguments it last ran with, when its scope is
 * invalidated; bit 0 of the caller's changed value is set so that the call is not skipped.
 */
final class DaysLeftIndicatorRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final float progress;
    private final int daysLeft;
    private final int changed;

    DaysLeftIndicatorRestart(Modifier modifier, float progress, int daysLeft, int changed) {
        this.modifier = modifier;
        this.progress = progress;
        this.daysLeft = daysLeft;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SubscriptionScreen.DaysLeftIndicator(modifier, progress, daysLeft, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
