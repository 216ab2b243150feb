/*
 * Fills a Glance column with a small caption followed by an image tinted in the app's primary
 * color. RefreshRowContent places this column at the far end of its row, after a weighted spacer.
 */
package app.widget.ui;

import app.prayer.PrimaryColor;

import android.content.Context;

import androidx.glance.ImageKt;
import androidx.glance.text.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageProvider;
import androidx.glance.layout.ColumnScope;
import androidx.glance.text.TextStyle;
import androidx.glance.unit.ColorProvider;
import app.compose.ComposeJava;

public final class ColumnTextImage implements Function3 {
    public final Context context;

    public ColumnTextImage(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope column = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Fails fast with the Kotlin null-check exception if no column scope is passed.
        Intrinsics.checkNotNullParameter(column, "$this$Column");

        String description = this.context.getString(2132017338);
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        
        int color = this.context.getColor(2131101155);
        long colorProvider = ColorKt.Color(color);
        int color2 = this.context.getColor(2131101155);
        long colorProvider2 = ColorKt.Color(color2);
        ColorProvider colorProvider3 = ComposeJava.glanceColorProvider(colorProvider, colorProvider2);
        long fontSize = TextUnitKt.getSp(12);
        // The caption is 12 sp with no font weight given, unlike the 700-weight titles elsewhere.
        TextStyle style = ComposeJava.glanceTextStyle(colorProvider3, ComposeJava.boxTextUnit(fontSize), null);
        
        GlanceModifier.Companion modifier = GlanceModifier.Companion;
        // Padding values are passed by position to ComposeJava.glancePadding. The image below uses
        // the same third value, 20, so the caption and the image share it.
        GlanceModifier companion = ComposeJava.glancePadding(modifier, 0.0f, 0.0f, 20, 5);
        TextKt.Text(description, companion, style, 0, composer, 0, 8);
        
        ImageProvider colorFilterBlue = ImageKt.ImageProvider(2131231956);
        long tint = PrimaryColor.VALUE;
        ColorProvider colorProvider4 = ComposeJava.glanceColorProvider(tint, tint);
        ColorProvider tintFilter = (colorProvider4);
        // The tint is built from PrimaryColor.VALUE for both provider arguments, so the drawable
        // renders in that one color whatever its own colors are.
        androidx.glance.ColorFilter imageOptions = androidx.glance.ColorFilter.Companion.tint(tintFilter);
        
        GlanceModifier imageModifier = ComposeJava.glancePadding(modifier, 0.0f, 0.0f, 20, 0.0f);
        // The image takes its content description from a separate string resource and uses the
        // tint filter as its color filter.
        ComposeJava.GlanceImage(colorFilterBlue, this.context.getString(2132017603), imageModifier, 0, imageOptions, composer, 32768, 8);
        return Unit.INSTANCE;
    }
}
