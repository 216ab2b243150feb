/*
 * Stateless composable body that draws a title from a string resource, styled with the text color
 * of the current theme colors.
 */
package app.prayer.ui;

import androidx.compose.material.TextKt;

import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.compose.ComposeJava;

public final class TitleContent implements Function2 {
    /**
     * One shared instance, wrapped by ComposableSingletons.titleLambda.
     */
    public static final TitleContent INSTANCE = new TitleContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two flag bits equal 2 and `composer.getSkipping()` is true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The title string is looked up through stringResource and the color through
            // currentColors, both with the current composer.
            ComposeJava.Text(StringResources_androidKt.stringResource(2132019204, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeJava.TextStyle(ExtensionKtKt.currentColors(composer, 0).getTextColor(), 0L, null, null, 0L, 0, 0L, 16777214), composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
