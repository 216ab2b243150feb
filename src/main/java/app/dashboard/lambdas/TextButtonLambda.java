package app.dashboard.lambdas;

import app.types.TypeUtilsKt;

import material.AppTypography;

import text.TextStyle2;

import intrinsics.Intrinsics;

import layout.RowScope;

import functions.ComposeFunction3;

import stdlib.Unit;

import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;

/**
 * Text content for a button row, in the theme's button style.
 */
public final class TextButtonLambda implements ComposeFunction3 {
    public static final TextButtonLambda instance = new TextButtonLambda();

    @Override
    public final Object invoke(Object scope, Object ovArg2, Object ovArg3) {
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) ovArg2;
        int i = ((Number)ovArg3).intValue();
        // The row scope must be non-null; this check runs before the flag test.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Flags 16 give 16 & 0x11 = 16 and may take the composer.D() path; flags 17 give 17, so
        // the text is always emitted.
        if ((i & 0x11) == 16 && composer.i()) {
            composer.D();
        } else {
            String text = TypeUtilsKt.getString2(composer, 2132018869);
            TextStyle2 textStyle = ((AppTypography)composer.v(TypographyKt.b)).buttonStyle;
            TextKt.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
