package app.widget.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class WidgetContentIndexed implements Function2 {
    public final Context context;

    public WidgetContentIndexed(Context context, int i) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        // Unlike WidgetContentHost, there is no skip test: content always runs, with flags taken
        // from RecomposeScopeImplKt.updateChangedFlags(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        WidgetScaffold.content(this.context, composer, changed);
        return Unit.INSTANCE;
    }
}
