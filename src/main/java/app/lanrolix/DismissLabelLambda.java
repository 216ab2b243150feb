package app.lanrolix;

import Mg.d0_2;

import androidx.compose.material.TextKt;

import app.prayer.ThemeColors;

/**
 * TextButton label for the dismiss action. It has the same colour, style and skip rule as
 * WatchVideoLabelLambda, and only the string resource differs.
 */
public final class DismissLabelLambda implements Jf.q_2 {
    public static final DismissLabelLambda instance = new DismissLabelLambda();

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        F.x_2 rowScope = (F.x_2) scope;
        androidx.compose.runtime.a_2 currentComposer = (androidx.compose.runtime.a_2) composer;
        int flags = ((Number) changed).intValue();
        Kf.i_2.f(rowScope, "$this$TextButton");
        if ((flags & 17) != 16 || !currentComposer.i()) {
            TextKt.b(d0_2.d(currentComposer, 2132017468), null, ThemeColors.current(currentComposer).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, S.u_2.a(currentComposer).k, currentComposer, 0, 0, 65530);
        } else {
            currentComposer.D();
        }
        return wf.g_2.a;
    }
}
