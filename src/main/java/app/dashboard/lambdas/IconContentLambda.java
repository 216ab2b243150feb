/*
 * Emits one accent-tinted Icon for the profile deletion screens; the single stateless instance is
 * wrapped as ProfileDeletionComposables.iconLambda.
 */
package app.dashboard.lambdas;

import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import app.compose.ComposeJava;

public final class IconContentLambda implements Function2 {
    /**
     * One shared instance is enough because invoke reads no fields and draws only from resources
     * and the current theme.
     */
    public static final IconContentLambda instance = new IconContentLambda();

    @Override
    public final Object invoke(Object ovArg1, Object ovArg2) {
        Composer composer = (Composer) ovArg1;
        // When the low two bits of the flags equal 2 (for example 6 & 3 = 2) and composer.getSkipping()
        // returns true, composer.skipToGroupEnd() runs and no icon is emitted.
        if ((((Number)ovArg2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The painter and the content description both come from fixed resource ids. The tint
            // is the accent colour from ExtensionKtKt.currentColors, so the icon follows the
            // active theme.
            Painter icon = PainterResources_androidKt.painterResource(2131231969, composer, 0);
            long color = ExtensionKtKt.currentColors(composer, 0).getAccentColor();
            ComposeJava.Icon(icon, StringResources_androidKt.stringResource(2132017608, composer, 0), null, color, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
