package app.dashboard.lambdas;

import material.AppTypography;

import text.TextStyle2;

import dimensions.DimensionUtils;

import style.TextAlign;

import functions.Function2;

import alignment.Alignment;

import stdlib.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Body text at 12 sp in the given colour, padded and vertically aligned.
 */
public final class VerticalTextLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long textColor;

    /**
     * Constructor takes colour first, then modifier, then text, unlike the field order.
     */
    public VerticalTextLambda(long textColor, Modifier modifier, String text) {
        this.modifier = modifier;
        this.text = text;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object ovArg1, Object ovArg2) {
        Composer composer = (Composer) ovArg1;
        if ((((Number)ovArg2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // Padding values 4 and 16 are applied to the caller's modifier.
            Modifier padded = PaddingKt.g(modifier, 4, 16);
            // The alignment element is attached to the padded modifier, not to the caller's
            // original one.
            Modifier verticalAlign = padded.k(new VerticalAlignElement(Alignment.Companion.k));
            TextStyle2 base = ((AppTypography)composer.v(TypographyKt.b)).bodyStyle;
            TextStyle2 style = TextStyle2.copy(base, 0L, DimensionUtils.sp(12, composer, 6), null, null, 0L, 0L, null, null, 16777213);
            TextAlign textAlign = new TextAlign(3);
            TextKt.b(text, verticalAlign, textColor, 0L, null, null, 0L, textAlign, 0L, 0, false, 0, 0, style, composer, 0, 0, 65016);
        }
        return Unit.INSTANCE;
    }
}
