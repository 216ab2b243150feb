/*
 * Draws a stored text in a stored colour, using the theme's body1 style resized through
 * DimensionUtils.scaledSp. It extends the caller's modifier with padding and vertical centring.
 * Compose invokes it as a Function2 with a Composer and flags.
 */
package app.dashboard.lambdas;

import androidx.compose.material.Typography;

import androidx.compose.ui.text.TextStyle;

import dimens.DimensionUtils;

import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Alignment;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.ComposeJava;

public final class VerticalTextLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long textColor;

    /**
     * The constructor order is textColor, modifier, text, which differs from the field order.
     */
    public VerticalTextLambda(long textColor, Modifier modifier, String text) {
        this.modifier = modifier;
        this.text = text;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object ovArg1, Object ovArg2) {
        Composer composer = (Composer) ovArg1;
        // Flags 2 give 2 & 3 = 2 and skip when composer.getSkipping() is true; flags 3 always
        // draw.
        if ((((Number)ovArg2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The caller's modifier is kept and extended, first with ComposeJava.padding using 4
            // and 16, then with a centre-vertical alignment element.
            Modifier padded = ComposeJava.padding(modifier, 4, 16);
            Modifier verticalAlign = padded.then(new VerticalAlignElement(Alignment.Companion.getCenterVertically()));
            TextStyle base = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getBody1();
            TextStyle style = ComposeJava.copy(base, 0L, DimensionUtils.scaledSp(12, composer, 6), null, null, 16777213);
            TextAlign textAlign = ComposeJava.textAlign(3);
            ComposeJava.Text(text, verticalAlign, textColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65016);
        }
        return Unit.INSTANCE;
    }
}
