/*
 * Composable placeholder label that shows the current text from textState, or a default string
 * resource when that text is empty. It is styled from the theme's h6 typography with a scaled 15
 * sp font size.
 */
package app.lanrolix;

import androidx.compose.runtime.State;

import androidx.compose.material.TextKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.res.StringResources_androidKt;

import dimens.DimensionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.ComposeJava;

public final class PlaceholderText implements Function2 {
    public final State<String> textState;

    public PlaceholderText(State<String> textState) {
        this.textState = textState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The conditional stringResource call is wrapped in a replace group. Whether or not
            // that call is composed, the slots of the Text that follows stay undisturbed.
            composer.startReplaceGroup(-897173326);
            String value = this.textState.getValue();
            // fall back to the default label when nothing has been entered
            if (value.length() == 0) {
                value = StringResources_androidKt.stringResource(2132019087, composer, 0);
            }
            composer.endReplaceGroup();
            // The typography is read from the LocalTypography composition local, so the label
            // follows the nearest theme, and its h6 style is copied with the scaled font size
            // applied.
            ComposeJava.Text(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeJava.copy(((Typography) composer.consume(TypographyKt.getLocalTypography())).getH6(), 0L, DimensionUtils.scaledSp(15, composer, 6), null, null, 16777213), composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
