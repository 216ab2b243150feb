/*
 * Composable content for a button row. It draws one label, read from a string resource, in white
 * text, unless the composer can skip this group.
 */
package app.dashboard.ui3;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.TextStyle;
import app.compose.ComposeJava;

public final class ButtonLabel implements Function3 {

    /**
     * Shared stateless singleton; ButtonLabels wraps it once.
     */
    public static final ButtonLabel INSTANCE = new ButtonLabel();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope Button = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Skips only when the changed flags masked with 17 equal exactly 16 and the composer
        // allows skipping. For example, changed=16 gives 16&17=16 and skips, while changed=17
        // gives 17 and draws the text again.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the text and its style carry values here; the other parameters are passed as
            // null or zero.
            ComposeJava.Text(StringResources_androidKt.stringResource(2132019837, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeJava.TextStyle(ComposeJava.white(), 0L, null, null, 0L, 0, 0L, 16777214), composer, 0, 1572864, 65534);
        }
        return Unit.INSTANCE;
    }
}
