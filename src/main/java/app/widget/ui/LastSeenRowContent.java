/*
 * Row content for the last-seen card: a 75-unit padded image, a weighted spacer, and a column at
 * the end that draws both texts through LastSeenTextContent. The layout follows AyahRow. It uses a
 * different image, takes the description from the stored Context, and passes 6 instead of 10 as
 * the column's padding.
 */
package app.widget.ui;

import kotlin.jvm.functions.Function3;

import android.content.Context;

import androidx.glance.ImageKt;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.SpacerKt;
import app.compose.ComposeJava;

public final class LastSeenRowContent implements Function3 {
    public final Context context;
    public final long fontSize;
    public final String primaryText;
    public final String secondaryText;

    /**
     * The context and size come before the two strings here. LastSeenTextContent, built from them
     * below, takes the size last.
     */
    public LastSeenRowContent(Context context, long fontSize, String primaryText, String secondaryText) {
        this.context = context;
        this.fontSize = fontSize;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        RowScope rowScope = (RowScope) o;
        Composer composer = (Composer) o1;
        ComposeJava.GlanceImage(ImageKt.ImageProvider(2131232353), context.getString(2132017618), ComposeJava.glancePadding(ComposeJava.glanceSize(GlanceModifier.Companion, 75), 10), 0, null, composer, 0, 24);
        SpacerKt.Spacer(rowScope.defaultWeight(GlanceModifier.Companion), composer, 0, 0);
        // A new LastSeenTextContent is handed to the remembered column lambda on each pass, so the
        // current strings and size are drawn.
        ComposeJava.GlanceColumn(ComposeJava.glancePadding(GlanceModifier.Companion, 0.0F, 0.0F, 6, 0.0F), 1, 2, (kotlin.jvm.functions.Function3)
                ComposableLambdaKt.rememberComposableLambda(1201722209, true, new LastSeenTextContent(primaryText, secondaryText, fontSize), composer, 54), composer, 3072, 0);
        return Unit.INSTANCE;
    }
}
