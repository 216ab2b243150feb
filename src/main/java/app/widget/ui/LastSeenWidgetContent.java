package app.widget.ui;

import android.content.Context;

import wf.Unit;

import Jf.Function2;

/**
 * Content lambda that places LastSeenRowContent in a row layout with the given context, size and
 * texts.
 */
public final class LastSeenWidgetContent implements Function2 {
    public final Context context;
    public final long fontSize;
    public final String primaryText;
    public final String secondaryText;

    /**
     * Argument order is context, size, primary, secondary. The Ayah classes take the texts first,
     * so callers must not swap them.
     */
    public LastSeenWidgetContent(Context context, long fontSize, String primaryText, String secondaryText) {
        this.context = context;
        this.fontSize = fontSize;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) o1).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            androidx.glance.e_2 rowModifier = r2.k.b(androidx.glance.e_2.a_2.a);
            String primaryText = this.primaryText;
            String secondaryText = this.secondaryText;
            Context context = this.context;
            long fontSize = this.fontSize;
            // Key -1876428649 must stay fixed so the runtime keeps matching this row's group
            // across recompositions.
            androidx.glance.layout.f_2.a(rowModifier, 0, 1, i0.a_2.c(-1876428649, new LastSeenRowContent(context, fontSize, primaryText, secondaryText), composer), composer, 3072, 2);
        }
        return Unit.INSTANCE;
    }
}
