/*
 * Builds the header row of the lansalor widget: a 30-size image, a 5-wide gap, then 20 sp text
 * with no weight set. RefreshRowContent opens with the same image and content description, so
 * changing that resource changes both rows.
 */
package app.widget.ui;

import android.content.Context;

import androidx.glance.ImageKt;
import androidx.glance.text.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.glance.ImageProvider;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.SpacerKt;
import androidx.compose.ui.unit.TextUnit;
import androidx.glance.GlanceModifier;
import androidx.glance.text.TextStyle;
import androidx.glance.unit.ColorProvider;
import app.compose.ComposeJava;

public final class IconLabelRow implements Function3 {
    public final Context context;

    public IconLabelRow(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope row = (RowScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Throws through the Kotlin null check if the row scope is missing, before anything is
        // emitted.
        Intrinsics.checkNotNullParameter(row, "$this$Row");

        ImageProvider image = ImageKt.ImageProvider(2131755008);
        
        // The image's content description is a string resource separate from the visible text
        // below.
        ComposeJava.GlanceImage(image, this.context.getString(2132017606), ComposeJava.glanceSize(GlanceModifier.Companion, 30), 0, null, composer, 0, 24);
        // A fixed 5-unit spacer separates the icon from the text, as in the other icon rows.
        SpacerKt.Spacer(ComposeJava.glanceWidth(GlanceModifier.Companion, 5), composer, 0, 0);
        
        String text = this.context.getString(2132019486);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        
        // The same color resource is read twice, so both arguments of ColorProvider get an identical
        // color.
        int color = this.context.getColor(2131101155);
        long colorProvider = ColorKt.Color(color);
        int color2 = this.context.getColor(2131101155);
        long colorProvider2 = ColorKt.Color(color2);
        ColorProvider colorProvider3 = ComposeJava.glanceColorProvider(colorProvider, colorProvider2);
        // 20 sp sits between the 14 sp refresh label and the 22 sp titles in this package.
        long fontSize = TextUnitKt.getSp(20);
        TextUnit fontSizeUnit = ComposeJava.boxTextUnit(fontSize);
        TextStyle style = ComposeJava.glanceTextStyle(colorProvider3, fontSizeUnit, null);
        
        TextKt.Text(text, null, style, 0, composer, 0, 10);
        return Unit.INSTANCE;
    }
}
