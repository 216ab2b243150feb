/*
 * Keeps the context, model and change flags of one lansalor widget draw and, when invoked with a
 * Composer, draws the widget again with exactly those.
 */
package app.widget.ui;

import android.content.Context;

import com.quatalin.core.models.LansalorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart block that redraws the lansalor widget with the context and model of its last draw.
 */
public final class LansalorWidgetRecomposer implements Function2 {
    public final Context context;
    public final LansalorModel model;
    public final int changed;

    public LansalorWidgetRecomposer(Context context, LansalorModel model, int changed) {
        this.context = context;
        this.model = model;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting the lowest bit of changed forces the redraw rather than letting it skip
        // unchanged arguments; updateChangedFlags turns the stored flags into ones fit for a
        // restart.
        LansalorWidgetKt.lansalorWidget(context, model, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
