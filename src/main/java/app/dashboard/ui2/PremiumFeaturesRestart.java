package app.dashboard.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SubscriptionScreen.PremiumFeatures with the arguments it last ran with, when its scope is
 * invalidated; bit 0 of the caller's changed value is set so that the call is not skipped.
 */
final class PremiumFeaturesRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final Function0<Unit> onClick;

    PremiumFeaturesRestart(int changed, Function0<Unit> onClick) {
        this.changed = changed;
        this.onClick = onClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SubscriptionScreen.PremiumFeatures(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
