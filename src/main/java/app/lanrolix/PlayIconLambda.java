package app.lanrolix;

import androidx.compose.material.IconKt;

import app.prayer.ThemeColors;

/**
 * Icon from a drawable resource with no content description, tinted with the theme icon colour.
 * Skipped when the flags say unchanged and i() allows it.
 */
public final class PlayIconLambda implements Jf.p_2 {
    public static final PlayIconLambda instance = new PlayIconLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.a_2 currentComposer = (androidx.compose.runtime.a_2) composer;
        int flags = ((Number) changed).intValue();
        if ((flags & 3) == 2 && currentComposer.i()) {
            currentComposer.D();
        } else {
            IconKt.a(P0.b_2.a(2131231969, currentComposer, 0), null, null, ThemeColors.current(currentComposer).iconColor, currentComposer, 48, 4);
        }
        return wf.g_2.a;
    }
}
