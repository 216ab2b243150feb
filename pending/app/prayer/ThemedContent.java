/*
 * Composable body used by showDhuhr: it applies a palette's theme colours, generated text styles
 * and shared shapes around the wrapped content lambda.
 */
package app.prayer;

import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.compose.ComposeHelpers;

public final class ThemedContent implements Jf.p_2 {
    public final PrayerAnimation colors;
    public final ComposableLambdaImpl content;

    public ThemedContent(PrayerAnimation prayerAnimation, ComposableLambdaImpl composableLambdaImpl) {
        this.colors = prayerAnimation;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and i() is true, D() runs instead of
        // rebuilding the theme.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // The order is themeColors, text styles from ComposeHelpers.createTextStyles,
            // PrayerShapes.shapes, then the content, followed by the flags 384 and 0.
            MaterialThemeKt.a(this.colors.themeColors, ComposeHelpers.createTextStyles(composer), PrayerShapes.shapes, this.content, composer, 384, 0);
        }
        return wf.g_2.a;
    }
}
