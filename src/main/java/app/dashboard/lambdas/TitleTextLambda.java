/*
 * Draws the title text used as ProfileDeletionComposables.titleLambda. It shows a fixed string
 * resource at full width, in the theme's subtitle1 style resized through DimensionUtils.scaledSp
 * and aligned by ComposeJava.textAlign(1). DeleteConfirmationContent shows it in its text field's
 * placeholder slot.
 */
package app.dashboard.lambdas;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material.Typography;

import androidx.compose.ui.text.TextStyle;

import dimens.DimensionUtils;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.ComposeJava;

public final class TitleTextLambda implements Function2 {
    /**
     * It keeps no state, so one shared instance is wrapped once by ProfileDeletionComposables.
     */
    public static final TitleTextLambda instance = new TitleTextLambda();

    @Override
    public final Object invoke(Object ovArg1, Object ovArg2) {
        Composer composer = (Composer) ovArg1;
        // Same flag test as the icon lambda: low two bits equal 2 and composer.getSkipping() true means
        // composer.skipToGroupEnd() runs instead of emitting text.
        if ((((Number)ovArg2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String text = StringResources_androidKt.stringResource(2132017718, composer, 0);
            // The full-width modifier lets the text alignment apply across the whole available
            // width rather than only the text's own width.
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            TextStyle textStyle = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getSubtitle1();
            // The size comes from DimensionUtils.scaledSp(12, composer, 6) and is applied to
            // subtitle1 through ComposeJava.copy.
            TextStyle style = ComposeJava.copy(textStyle, 0L, DimensionUtils.scaledSp(12, composer, 6), null, null, 16777213);
            ComposeJava.Text(text, modifier, 0L, 0L, null, null, null, 0L, null, ComposeJava.textAlign(1), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65020);
        }
        return Unit.INSTANCE;
    }
}
