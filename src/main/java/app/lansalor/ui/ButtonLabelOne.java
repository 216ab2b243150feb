/*
 * Draws the label of the first action button. ComposableLambdas.firstButtonLabelLambda wraps
 * INSTANCE, and LansalorCounterContent2 passes that cell as the content of its first Button. The
 * Button calls invoke with its RowScope, the composer and the changed bits. invoke either skips,
 * or looks up one string resource and draws it bold in the button style taken from
 * LocalTypography.
 */
package app.lansalor.ui;

import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.Typography;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import app.compose.ComposeJava;

/** Composable lambda for the label text of the first action button. */
public final class ButtonLabelOne implements Function3 {
    public static final ButtonLabelOne INSTANCE = new ButtonLabelOne();

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        RowScope button = (RowScope) arg1;
        Composer composer = (Composer) arg2;
        Number changed = (Number) arg3;

        int i = changed.intValue();
        // A null scope fails here, before the composer is touched.
        Intrinsics.checkNotNullParameter(button, "$this$Button");
        // Skips only when bit 0x10 of changed is set, bit 0x01 is clear and the composer allows
        // skipping; for example 16 can skip and 17 cannot.
        if ((i & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // None of these locals is reassigned, so Text always receives zero or false for them.
            long color = 0;
            long fontSize = 0;
            long letterSpacing = 0;
            int overflow = 0;
            boolean softWrap = false;
            int maxLines = 0, minLines = 0;

            String text = StringResources_androidKt.stringResource(2132017468, composer, 0);
            TextStyle style;
            style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getButton();

            ComposeJava.Text(
                    text, null,
                    color, fontSize, null, FontWeight.Companion.getBold(), null, letterSpacing, null,
                    ComposeJava.textAlign(3), 0L, overflow, softWrap,
                    maxLines, minLines, null, style, composer, 0x30000, 0, 64990);
        }
        return Unit.INSTANCE;
    }
}
