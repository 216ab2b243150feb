package app.namaz.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import dimens.DimensionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Label content for one tab: the title with 8 and 16 padding and a 16 sp scaled, styled text.
 */
public final class TabLabelContent implements Function3 {

    public final String title;

    public TabLabelContent(String str) {
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope Tab = (ColumnScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.f(Tab, "$this$Tab");
        // When bits 0 and 4 of the flags give exactly 16 and composer.i() is true, no text is
        // emitted and composer.D() runs instead. Other flag values always emit the label.
        if ((intValue & 17) != 16 || !composer.i()) {
            Modifier modifier = PaddingKt.g(Modifier.Companion.a, 8, 16);
            Typography typography = (Typography) composer.v(TypographyKt.b);
            // The font size goes through DimensionUtils.scaledSp, so 16 is a base value rather
            // than the final size.
            TextKt.b(this.title, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.a(typography.j, 0L, DimensionUtils.scaledSp(16, composer, 6), FontWeight.B, null, 0L, 0L, null, null, 16777209), composer, 0, 0, 65532);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
