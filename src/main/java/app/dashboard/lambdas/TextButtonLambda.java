/*
 * Draws the label inside a Compose TextButton: a fixed string resource in the theme's button
 * style, with no modifier or colour of its own. The shared instance backs
 * ProfileDeletionComposables.textButtonLambda.
 */
package app.dashboard.lambdas;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material.Typography;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import app.compose.ComposeJava;

public final class TextButtonLambda implements Function3 {
    /**
     * A single shared instance works because invoke keeps no state.
     */
    public static final TextButtonLambda instance = new TextButtonLambda();

    @Override
    public final Object invoke(Object scope, Object ovArg2, Object ovArg3) {
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) ovArg2;
        int i = ((Number)ovArg3).intValue();
        // Throws if the RowScope receiver is null, before the skip test runs.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Flags 16 give 16 & 0x11 = 16 and may take the composer.skipToGroupEnd() path; flags 17 give 17, so
        // the text is always emitted.
        if ((i & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The text and the style are looked up on each composition, so a change to the
            // configuration or the theme shows the next time this runs.
            String text = StringResources_androidKt.stringResource(2132018869, composer, 0);
            TextStyle textStyle = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getButton();
            ComposeJava.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
