/*
 * Draws the label of one category tab. CategoryTabs wraps each title in an instance of this class
 * and passes it to Tab as the tab content, and invoke renders that title as bold, padded text.
 */
package app.namaz.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.ComposeJava;

/**
 * Content lambda of a tab: renders the tab's label text with padding.
 * arg0 = tab content scope
 * arg1 = composer
 * arg2 = changed-state token
 */
public final class TabLabel implements Function3 {

    /**
     * The title comes from one entry of the categories list and is shown exactly as given.
     */
    public final String text;

    public TabLabel(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1, Object obj2) {
        ColumnScope tabScope = (ColumnScope) obj0;
        Composer cmp = (Composer) obj1;
        int tabToken = ((Number) obj2).intValue();
        // A null receiver throws here, before anything is composed.
        Intrinsics.checkNotNullParameter(tabScope, "$this$Tab");
        // The mask 0x11 keeps bits 0 and 4; drawing is skipped only when bit 4 alone is set and
        // the composer allows skipping, and in every other case the label is drawn again.
        if ((tabToken & 0x11) == 16 && cmp.getSkipping()) {
            cmp.skipToGroupEnd();
        } else {
            float topPad = (float)16;
            float startPad = (float)8;
            // The values 8 and 16 go to ComposeJava.padding as the two arguments named startPad
            // and topPad.
            Modifier labelPadding = ComposeJava.padding(Modifier.Companion, startPad, topPad);
            // Starts from the typography's j style and overrides it with the dimens.DimensionUtils.scaledSp(12, ...)
            // value and FontWeight.Companion.getBold().
            TextStyle baseStyle = ComposeJava.copy(
                ((Typography) cmp.consume(TypographyKt.getLocalTypography())).getBody2(),
                0L, dimens.DimensionUtils.scaledSp(12, cmp, 6), FontWeight.Companion.getBold(),
                null, 16777209);
            // Apart from the text, the padding modifier and baseStyle, every slot is passed as 0,
            // 0L, null or false, so the look of the label comes only from baseStyle.
            ComposeJava.Text(
                this.text, labelPadding, 0L, 0L, null,
                null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null,
                baseStyle, cmp, 0, 0, 65532);
        }
        return Unit.INSTANCE;
    }
}
