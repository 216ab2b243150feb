/*
 * Composable body for the last-seen card's content. It lays out a full-width Glance row and fills
 * it with a LastSeenRowContent built from the stored context, font size and two strings. It plays
 * the part that AyahColumnContent plays in the last-played card, but also carries a Context down
 * to the row.
 */
package app.widget.ui;

import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.SizeModifiersKt;
import app.compose.ComposeJava;

public final class LastSeenWidgetContent implements Function2 {
    public final Context context;
    public final long fontSize;
    public final String primaryText;
    public final String secondaryText;

    public LastSeenWidgetContent(Context context, long fontSize, String primaryText, String secondaryText) {
        this.context = context;
        this.fontSize = fontSize;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GlanceModifier rowModifier = SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion);
            // The fields are copied to locals and handed to a new LastSeenRowContent on each pass,
            // so the remembered row lambda always draws the current values.
            String primaryText = this.primaryText;
            String secondaryText = this.secondaryText;
            Context context = this.context;
            long fontSize = this.fontSize;
            ComposeJava.GlanceRow(rowModifier, 0, 1, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1876428649, true, new LastSeenRowContent(context, fontSize, primaryText, secondaryText), composer, 54), composer, 3072, 2);
        }
        return Unit.INSTANCE;
    }
}
