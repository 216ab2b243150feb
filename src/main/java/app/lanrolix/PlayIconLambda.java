/*
 * Draws an icon from a drawable resource, tinted with the theme's accent colour and without a
 * content description. ComposeLambdas.playIconLambda wraps its single shared instance.
 */
package app.lanrolix;

import androidx.compose.material.IconKt;

import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.ComposeJava;

public final class PlayIconLambda implements Function2 {
    public static final PlayIconLambda instance = new PlayIconLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // Skipping happens only when the low two bits of the flags equal 2 and the composer is
        // skipping. Any other value, such as 0 or 3, emits the icon again.
        if ((flags & 3) == 2 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            ComposeJava.Icon(PainterResources_androidKt.painterResource(2131231969, currentComposer, 0), null, null, ExtensionKtKt.currentColors(currentComposer, 0).getAccentColor(), currentComposer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
