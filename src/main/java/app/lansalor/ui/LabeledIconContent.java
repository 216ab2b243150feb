/*
 * Draws the ic_cross drawable in a square of a scaled 18 dp, tinted with PrimaryColor.iconTint,
 * with the clear string as its content description. It differs from IconImageContent only in the
 * drawable and the description, and INSTANCE is the shared content behind
 * ComposeIcons.labeledIcon.
 */
package app.lansalor.ui;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidBlendMode_androidKt;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;

import dimens.DimensionUtils;
import app.prayer.PrimaryColor;

import com.quatalin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.ComposeJava;
import androidx.compose.ui.res.StringResources_androidKt;

public final class LabeledIconContent implements Function2 {
    public static final LabeledIconContent INSTANCE = new LabeledIconContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float size = DimensionUtils.scaledDp(composer, 18);
            Modifier modifierG = ComposeJava.size(Modifier.Companion, size);
            Painter painterA = PainterResources_androidKt.painterResource(R.drawable.ic_cross, composer, 0);
            // The description comes from stringResource, so it follows the current locale, and
            // accessibility services announce it.
            String strStringResource = StringResources_androidKt.stringResource(R.string.clear, composer, 0);
            long iconTint = PrimaryColor.iconTint;
            // The filter type depends on the API level: BlendModeColorFilter from 29 and
            // PorterDuffColorFilter before it, both SRC_IN, so the drawable's alpha is kept and
            // its color is replaced by the tint.
            ColorFilter colorFilter = androidx.compose.ui.graphics.AndroidColorFilter_androidKt.asComposeColorFilter(
                    Build.VERSION.SDK_INT >= 29 ? new android.graphics.BlendModeColorFilter(ComposeJava.toArgb(iconTint), android.graphics.BlendMode.SRC_IN) : new PorterDuffColorFilter(ComposeJava.toArgb(iconTint), android.graphics.PorterDuff.Mode.SRC_IN));
            ImageKt.Image(painterA, strStringResource, modifierG, null, ContentScale.Companion.getFit(), 0.0f, colorFilter, composer, 1597440, 40);
        }
        return Unit.INSTANCE;
    }
}
