/*
 * Draws the label inside a Compose Button. Compose invokes it as a Function3 with the button's
 * RowScope, a Composer and flags, and it renders the stored label with the stored modifier and
 * colour in a resized button text style.
 */
package app.dashboard.lambdas;

import androidx.compose.material.Typography;

import androidx.compose.ui.text.TextStyle;

import dimens.DimensionUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.ComposeJava;

public final class PrimaryButtonLambda implements Function3 {
    public final String label;
    public final Modifier modifier;
    public final long textColor;

    /**
     * The constructor order is textColor, modifier, label, which differs from the field order, so
     * callers must pass arguments in this sequence.
     */
    public PrimaryButtonLambda(long textColor, Modifier modifier, String label) {
        this.label = label;
        this.modifier = modifier;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object scope, Object ovArg2, Object ovArg3) {
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) ovArg2;
        int i = ((Number)ovArg3).intValue();
        // Throws if the RowScope receiver is null, before any skip test or drawing happens.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Flags 16 give 16 & 0x11 = 16 and may take the composer.skipToGroupEnd() path; any value with bit 0
        // set always draws the label.
        if ((i & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle base = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getButton();
            // The theme's button style from LocalTypography is copied with a font size from
            // DimensionUtils.scaledSp(12, composer, 6).
            TextStyle style = ComposeJava.copy(base, 0L, DimensionUtils.scaledSp(12, composer, 6), null, null, 16777213);
            ComposeJava.Text(label, modifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
