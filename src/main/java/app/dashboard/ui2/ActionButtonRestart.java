package app.dashboard.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SubscriptionScreen.ActionButton with the arguments it last ran with, when its scope is
 * invalidated; bit 0 of the caller's changed value is set so that the call is not skipped.
 */
final class ActionButtonRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final String label;
    private final long color;
    private final boolean enabled;
    private final Function0<Unit> onClick;
    private final int changed;
    private final int defaults;

    ActionButtonRestart(Modifier modifier, String label, long color, boolean enabled, Function0<Unit> onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.label = label;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SubscriptionScreen.ActionButton(modifier, label, color, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
