package app.prayer.ui;

import app.prayer.PrimaryColor;
import app.prayer.ThemeColors;

import dimens.DimensionUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Container content for a text field. It passes the shared interaction state, colors taken from
 * the theme and a rounded shape to g_2.a.
 */
public final class SettingsBodyContent implements Function2 {

    public final interaction.ValueState state;

    public SettingsBodyContent(interaction.ValueState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.material3.g_2 defaults = androidx.compose.material3.g_2.a;
            long outlineColor = ThemeColors.current(composer).outlineColor;
            long primaryColor = PrimaryColor.value;
            long stateColor = ThemeColors.current(composer).colorState.get();
            // colorState is read twice. The two reads feed the first two color slots; both come
            // from the theme current at this composition.
            textfield.TextColors colors = androidx.compose.material3.g_2.d(ThemeColors.current(composer).colorState.get(), stateColor, primaryColor, outlineColor, composer);
            // The corner radius comes from dimension 30 via DimensionUtils, so it scales with the
            // device.
            shapes.CornerShape halfHeight = shapes.CornerShapes.rounded(DimensionUtils.scaledDp(composer, 30));
            defaults.b(state, colors, halfHeight, 0.0f, 0.0f, composer, 12583350);
        }
        return Unit.INSTANCE;
    }
}
