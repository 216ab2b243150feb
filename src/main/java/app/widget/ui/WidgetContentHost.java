/*
 * Hosts the widget content as a two-argument composable lambda. It delegates to
 * WidgetScaffold.content with this context unless the composer lets it skip.
 */
package app.widget.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class WidgetContentHost implements Function2 {
    public final Context context;

    public WidgetContentHost(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes 0 as the flags, so no changed bits from this caller reach the scaffold.
            WidgetScaffold.content(this.context, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
