package app.lansalor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for LansalorListKt.EmptyState: reruns it with the caller's changed flags (bit 0 set).
 */
public final class EmptyStateRestart implements Function2 {
    public final int changed;

    public EmptyStateRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        LansalorListKt.EmptyState((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
