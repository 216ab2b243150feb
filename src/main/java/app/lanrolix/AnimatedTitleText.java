/*
 * Composable content for an AnimatedVisibility block that shows the stored title unchanged as
 * white text. It uses the theme's h6 style, copied with a bold weight and a 14 scaled sp size.
 * Unlike AnimatedAmountText it sets no width and keeps no placeholder for empty values.
 */
package app.lanrolix;

import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.ComposeJava;

public final class AnimatedTitleText implements Function3 {
    public final String title;

    public AnimatedTitleText(String str) {
        this.title = str;
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object bitmask) {
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) receiver;
        Composer composer = (Composer) value;
        ((Number) bitmask).intValue();
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        long textColor = ComposeJava.white();
        // h6 is read from LocalTypography in the current composition, so a theme change alters the
        // base style.
        TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getH6();
        long fontSize = dimens.DimensionUtils.scaledSp(14, composer, 6);
        // Weight and size go into the copied style, not into Text's own weight parameter.
        ComposeJava.Text(title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeJava.copy(textStyle, 0L, fontSize, FontWeight.Companion.getBold(), null, 16777209), composer, 384, 0, 65530);
        return Unit.INSTANCE;
    }
}
