package app.dashboard.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SubscriptionScreen.ShimmerPlaceholder with the arguments it last ran with, when its scope is
 * invalidated; bit 0 of the caller's changed value is set so that the call is not skipped.
 */
final class ShimmerPlaceholderRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final long backgroundColor;
    private final long contentColor;
    private final int changed;

    ShimmerPlaceholderRestart(Modifier modifier, long backgroundColor, long contentColor, int changed) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SubscriptionScreen.ShimmerPlaceholder(modifier, backgroundColor, contentColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
