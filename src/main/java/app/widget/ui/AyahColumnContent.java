/*
 * Composable body that lays out a full-width Glance row and fills it with an AyahRow built from
 * the same two strings and font size. drawLastPlayed places it inside the ayah box of the
 * last-played card.
 */
package app.widget.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.SizeModifiersKt;
import app.compose.ComposeJava;

public final class AyahColumnContent implements Function2 {
    public final long fontSize;
    public final String primaryText;
    public final String secondaryText;

    /**
     * Argument order is primary text, secondary text, then font size. LastSeenWidgetContent takes
     * its size second, so the two constructors are not interchangeable.
     */
    public AyahColumnContent(String primaryText, String secondaryText, long fontSize) {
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
            // A fresh AyahRow is handed to the remembered row lambda on each pass that is not
            // skipped, so changed texts or size reach the row.
            ComposeJava.GlanceRow(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion), 0, 1, (kotlin.jvm.functions.Function3)
                    ComposableLambdaKt.rememberComposableLambda(-989196840, true, new AyahRow(primaryText, secondaryText, fontSize), composer, 54), composer, 3072, 2);
        }
        return Unit.INSTANCE;
    }
}
