/*
 * Composable content that draws a Material 3 text-field container for the given interaction
 * source, with rounded corners and colours taken from the current theme. The surface colour fills
 * the first two colour arguments, the app's primary colour is the third and the theme's neutral
 * colour is the fourth.
 */
package app.prayer.ui;

import app.prayer.PrimaryColor;
import com.quatalin.authentication.ui.theme.ExtensionKtKt;

import dimens.DimensionUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.compose.ComposeJava;

public final class SettingsBodyContent implements Function2 {

    public final androidx.compose.foundation.interaction.MutableInteractionSource state;

    public SettingsBodyContent(androidx.compose.foundation.interaction.MutableInteractionSource state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // When bits 0 and 1 of the flag equal 2 and the composer may skip, the group is skipped
        // and its earlier output stays.
        if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long outlineColor = ExtensionKtKt.currentColors(composer, 0).getNeutralColor();
            long primaryColor = PrimaryColor.value;
            long stateColor = ComposeJava.colorsSurface(ExtensionKtKt.currentColors(composer, 0).getMaterialColors());
            androidx.compose.material3.TextFieldColors colors = ComposeJava.M3TextFieldColors(stateColor, stateColor, primaryColor, outlineColor, composer, 0);
            // The corners are rounded with a radius of 30 scaled dp.
            androidx.compose.ui.graphics.Shape halfHeight = ComposeJava.RoundedCornerShape(DimensionUtils.scaledDp(composer, 30));
            ComposeJava.M3TextFieldContainer(state, colors, halfHeight, 0.0f, 0.0f, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
