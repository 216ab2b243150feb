/*
 * Draws the label of one tab inside the Tab's ColumnScope. The stored title goes into a Text
 * padded by ComposeJava.padding with 8 and 16. The text is styled from the ambient Material
 * Typography's body2, with the font size replaced by DimensionUtils.scaledSp(16) and the weight
 * set to medium. TabRowContent creates one of these per title.
 */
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
import app.compose.ComposeJava;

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
        // A null receiver fails here, before the flags are examined.
        Intrinsics.checkNotNullParameter(Tab, "$this$Tab");
        // When bits 0 and 4 of the flags give exactly 16 and composer.getSkipping() is true, no text is
        // emitted and composer.skipToGroupEnd() runs instead. Other flag values always emit the label.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            Modifier modifier = ComposeJava.padding(Modifier.Companion, 8, 16);
            // Typography comes from the composition local, so the label follows whichever
            // typography the surrounding Material theme provides.
            Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
            // Only the size and weight of body2 are overridden; the title is the only text shown.
            ComposeJava.Text(this.title, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeJava.copy(typography.getBody2(), 0L, DimensionUtils.scaledSp(16, composer, 6), FontWeight.Companion.getMedium(), null, 16777209), composer, 0, 0, 65532);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
