package app.prayer.ui;

import androidx.compose.material.TextKt;

import app.prayer.ThemeColors;

/**
 * Draws the screen title as one text in the theme's text color.
 */
public final class TitleContent implements Jf.p_2 {
    public static final TitleContent INSTANCE = new TitleContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        // The body is skipped only when the low two flag bits equal 2 and `composer.i()` is true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            TextKt.b(Mg.d0_2.d(composer, 2132019204), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, new S0.q_2(ThemeColors.colors(composer).textColor, 0L, null, null, 0L, 0, 0L, 16777214), composer, 0, 0, 65534);
        }
        return wf.g_2.a;
    }
}
