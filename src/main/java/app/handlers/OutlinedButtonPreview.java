/*
 * Composable body for an outlined button's content: unless skipped, it draws one Material 3 text
 * from a string resource in PrimaryColor.brand with medium weight, and it returns Unit in all
 * cases. It is exposed through ComposableSingletons.outlinedButtonPreview.
 */
package app.handlers;

import androidx.compose.ui.res.StringResources_androidKt;

import app.prayer.PrimaryColor;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import app.compose.ComposeJava;

public final class OutlinedButtonPreview implements Function3 {
    public static final OutlinedButtonPreview INSTANCE = new OutlinedButtonPreview();

    @Override
    public final Object invoke(Object obj, Object obj2, Object i) {
        RowScope OutlinedButton = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) i).intValue();
        // The receiver is only null-checked and not otherwise used.
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Same skip test as the other previews: flags masked by 17 must equal 16 and composer.getSkipping()
        // must return true.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only colour and weight differ from ButtonPreview's text; the other styling arguments
            // are passed the same defaults.
            ComposeJava.M3Text(StringResources_androidKt.stringResource(2132019229, composer, 0), null, PrimaryColor.brand, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
        }
        return Unit.INSTANCE;
    }
}
