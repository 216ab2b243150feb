/*
 * Keeps the model captured when the last-seen drawing registered this block. When Compose restarts
 * only that scope, it replays LastSeenDrawer.draw with that model.
 */
package app.widget.ui;

import com.quatalin.core.models.LastSeenModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart block that redraws the last seen content on recomposition.
 */
public final class LastSeenUpdater implements Function2 {
    public final LastSeenModel model;

    public LastSeenUpdater(LastSeenModel model, int changed) {
        this.model = model;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // updateChangedFlags(1) yields a flag with the low bit set, passed to draw as its changed
        // argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        LastSeenDrawer.draw(model, composer, flags);
        return Unit.INSTANCE;
    }
}
