/*
 * Composable body for a button's content: unless the skip test passes, it draws one Material 3
 * text from a string resource with default styling, and it returns Unit either way. It is exposed
 * through ComposableSingletons.buttonPreview.
 */
package app.handlers;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import app.compose.ComposeJava;

public final class ButtonPreview implements Function3 {
    public static final ButtonPreview INSTANCE = new ButtonPreview();

    @Override
    public final Object invoke(Object obj, Object obj2, Object i) {
        RowScope Button = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) i).intValue();
        // The RowScope receiver is only null-checked; the text does not use it.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Same skip test as the card: flags masked by 17 must equal 16 and composer.getSkipping() must
        // return true.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeJava.M3Text(StringResources_androidKt.stringResource(2132017508, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
