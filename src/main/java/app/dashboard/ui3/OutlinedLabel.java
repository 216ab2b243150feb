/*
 * Composable content for an outlined button. It draws one string-resource label in the accent
 * color from the current theme colors, unless the composer can skip this group.
 */
package app.dashboard.ui3;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.TextStyle;
import app.compose.ComposeJava;

public final class OutlinedLabel implements Function3 {

    public static final OutlinedLabel INSTANCE = new OutlinedLabel();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope OutlinedButton = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Same skip rule as ButtonLabel: changed=16 gives 16&17=16 and skips while skipping is
        // allowed, and changed=1 gives 1 and draws.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label = StringResources_androidKt.stringResource(2132018804, composer, 0);
            // The color is read from the theme colors during composition, unlike ButtonLabel's
            // fixed white.
            long color = ExtensionKtKt.currentColors(composer, 0).getAccentColor();
            ComposeJava.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeJava.TextStyle(color, 0L, null, null, 0L, 0, 0L, 16777214), composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
