/*
 * Emits a single bold 22 sp title from a string resource, colored from one color resource. It
 * builds the same style as BoldTitleText and differs only in which string it shows.
 */
package app.widget.ui;

import android.content.Context;

import androidx.glance.text.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.glance.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;
import androidx.glance.text.FontWeight;
import androidx.glance.unit.ColorProvider;
import app.compose.ComposeJava;

public final class TitleText implements Function2 {
    public final Context context;

    public TitleText(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the flags' low two bits are 2 and skipping is allowed, the previous output is kept
        // and nothing is rebuilt.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String text = this.context.getString(2132019608);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            
            int color = this.context.getColor(2131101155);
            long colorProvider = ColorKt.Color(color);
            int color2 = this.context.getColor(2131101155);
            long colorProvider2 = ColorKt.Color(color2);
            // Both color arguments come from the same resource, read twice.
            ColorProvider colorProvider3 = ComposeJava.glanceColorProvider(colorProvider, colorProvider2);
            
            long fontSize = TextUnitKt.getSp(22);
            TextUnit fontSizeUnit = ComposeJava.boxTextUnit(fontSize);
            FontWeight boldWeight = ComposeJava.glanceFontWeight(700);
            // Weight 700 is bold; size and weight are boxed through ComposeJava before the style
            // is built.
            TextStyle style = ComposeJava.glanceTextStyle(colorProvider3, fontSizeUnit, boldWeight);
            
            TextKt.Text(text, null, style, 0, composer, 0, 10);
        }
        return Unit.INSTANCE;
    }
}
