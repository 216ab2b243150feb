/*
 * Renders the text of a TextButton. Inside the button's RowScope, it shows a string resource in
 * the current theme's text color with the Material button typography, or it skips when the
 * composer reports nothing to redraw.
 */
package app.dashboard.ui;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import com.quatalin.authentication.ui.theme.ExtensionKtKt;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.material.MaterialTheme;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeJava;

public final class ButtonLabel implements Function3 {
    public static final ButtonLabel INSTANCE = new ButtonLabel();

    @Override
    public final Object invoke(Object scopeValue, Object composerValue, Object changedValue) {
        RowScope scope = (RowScope) scopeValue;
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        boolean skippable;
        // 17 is 0b10001 and 16 is 0b10000, so the label is skippable when bit 4 is set and bit 0
        // is clear, as for 16 or 18 but not 17.
        if ((changed & 17) == 16) {
            skippable = true;
        } else {
            skippable = false;
        }

        if (skippable && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeJava.Text(StringResources_androidKt.stringResource(2132019130, composer, 0), null, ExtensionKtKt.currentColors(composer, 0).getTextColor(), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getButton(), composer, 0, 0, 65530);
        }

        return Unit.INSTANCE;
    }
}
