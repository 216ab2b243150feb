/*
 * Adapts a composer and flags pair into a call that draws the widget scaffold for the stored
 * Context.
 */
package app.widget.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WidgetContentIndexed implements Function2 {
    public final Context context;

    public WidgetContentIndexed(Context context, int i) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the composer, or the cast throws ClassCastException.
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        ((Number) obj2).intValue();

        // Unlike WidgetContentHost, there is no skip test: content always runs, with flags taken
        // from h0_2.u(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Uses the flags computed above instead of the caller's second argument.
        WidgetScaffold.content(this.context, composer, changed);
        return Unit.INSTANCE;
    }
}
