/*
 * Composable content for an AnimatedVisibility block. It renders the stored amount as bold white
 * text, 110 scaled dp wide, in the theme's h4 style resized to 30 scaled sp. It is built with the
 * amount, and Compose then invokes it with the visibility scope, the composer and a change
 * bitmask. A zero amount is shown as a placeholder instead of a number.
 */
package app.lanrolix;

import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.ComposeJava;

public final class AnimatedAmountText implements Function3 {
    public final long amount;

    public AnimatedAmountText(long points) {
        this.amount = points;
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object bitmask) {
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) receiver;
        Composer composer = (Composer) value;
        ((Number) bitmask).intValue();
        // checkNotNullParameter throws if the AnimatedVisibility receiver is null.
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        long points = amount;
        // Zero becomes "--" and any other value its decimal form, so 0 gives "--" and 1250 gives
        // "1250".
        String text = points == 0 ? "--" : String.valueOf(points);
        FontWeight fontWeight = FontWeight.Companion.getBold();
        long textColor = ComposeJava.white();
        // The h4 style comes from the LocalTypography of the current composition, so it follows
        // the active theme.
        TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getH4();
        long fontSize = dimens.DimensionUtils.scaledSp(30, composer, 6);
        Modifier width = ComposeJava.width(Modifier.Companion, dimens.DimensionUtils.scaledDp(composer, 110));
        // Only the font size is replaced on the h4 style; the bold weight and the fixed width are
        // passed to Text directly.
        ComposeJava.Text(text, width, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, ComposeJava.copy(textStyle, 0L, fontSize, null, null, 16777213), composer, 196992, 3120, 55256);
        return Unit.INSTANCE;
    }
}
