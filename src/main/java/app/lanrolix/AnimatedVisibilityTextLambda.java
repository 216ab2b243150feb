package app.lanrolix;

import Mg.d0_2;

import androidx.compose.material.TextKt;

import app.prayer.ThemeColors;

/**
 * Text shown inside AnimatedVisibility, in the theme's b() colour.
 */
public final class AnimatedVisibilityTextLambda implements Jf.q_2 {
    public static final AnimatedVisibilityTextLambda instance = new AnimatedVisibilityTextLambda();

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        y.b_2 visibilityScope = (y.b_2) scope;
        androidx.compose.runtime.a_2 currentComposer = (androidx.compose.runtime.a_2) composer;
        ((Number) changed).intValue();
        Kf.i_2.f(visibilityScope, "$this$AnimatedVisibility");
        // Style i copied with a size of 10 and weight q. 16777209 tells the copy which arguments
        // keep their defaults.
        TextKt.b(d0_2.d(currentComposer, 2132019088), null, ThemeColors.current(currentComposer).colors.b(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, S0.q_2.a(S.u_2.a(currentComposer).i, 0L, Y0.n_2.c(10, currentComposer, 6), X0.q_2.q, null, 0L, 0L, null, null, 16777209), currentComposer, 0, 0, 65530);
        return wf.g_2.a;
    }
}
