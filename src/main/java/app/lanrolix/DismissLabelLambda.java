/*
 * Renders the text inside a TextButton's row: a resource string in the theme's text colour with
 * the Material button typography. ComposeLambdas.dismissLabelLambda wraps its single shared
 * instance.
 */
package app.lanrolix;

import androidx.compose.material.TextKt;

import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.ComposeJava;

public final class DismissLabelLambda implements Function3 {
    public static final DismissLabelLambda instance = new DismissLabelLambda();

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        RowScope rowScope = (RowScope) scope;
        Composer currentComposer = (Composer) composer;
        int flags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Mask 17 keeps bits 0 and 4 of the flags. The body is skipped only when that masked value
        // is 16 and the composer is skipping. For example, flags 16 skip, while 0, 1 or 17 emit
        // the text again.
        if ((flags & 17) != 16 || !currentComposer.getSkipping()) {
            ComposeJava.Text(StringResources_androidKt.stringResource(2132017468, currentComposer, 0), null, ExtensionKtKt.currentColors(currentComposer, 0).getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(currentComposer, MaterialTheme.$stable).getButton(), currentComposer, 0, 0, 65530);
        } else {
            currentComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
