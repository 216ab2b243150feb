/*
 * Lays out the second icon-and-label pair shown by ThreeRowsContent: a 35-size image, a 5-wide
 * spacer and the label. One string resource is both the image's content description and the
 * visible label. WidgetScaffold.labelStyle supplies the text style, as it does for the first and
 * third pairs.
 */
package app.widget.ui;

import android.content.Context;

import androidx.glance.ImageKt;
import androidx.glance.text.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageProvider;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.SpacerKt;
import androidx.glance.text.TextStyle;
import app.compose.ComposeJava;

public final class SecondIconTextRow implements Function3 {
    public final Context context;

    public SecondIconTextRow(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope row = (RowScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Throws through the Kotlin null check when the row scope is null.
        Intrinsics.checkNotNullParameter(row, "$this$Row");
        
        ImageProvider colorFilterBlue = ImageKt.ImageProvider(2131232977);
        
        GlanceModifier companion = ComposeJava.glanceSize(GlanceModifier.Companion, 35);
        ComposeJava.GlanceImage(colorFilterBlue, this.context.getString(2132018221), companion, 0, null, composer, 0, 24);
        
        // A fixed 5-unit gap matches the spacing in the other two pairs.
        SpacerKt.Spacer(ComposeJava.glanceWidth(GlanceModifier.Companion, 5), composer, 0, 0);
        
        String description = this.context.getString(2132018221);
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        
        // The style is requested with the current composer each time this body runs.
        TextStyle style = WidgetScaffold.labelStyle(this.context, composer);
        TextKt.Text(description, null, style, 0, composer, 0, 10);
        return Unit.INSTANCE;
    }
}
