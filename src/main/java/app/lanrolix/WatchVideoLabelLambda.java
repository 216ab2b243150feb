package app.lanrolix;

import Mg.d0_2;

import androidx.compose.material.TextKt;

import app.prayer.ThemeColors;

/**
 * TextButton label: a string resource in the theme text colour and typography k. The receiver
 * scope is checked by name but never used to place the text.
 */
public final class WatchVideoLabelLambda implements Jf.q_2 {
    public static final WatchVideoLabelLambda instance = new WatchVideoLabelLambda();

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        F.x_2 rowScope = (F.x_2) scope;
        androidx.compose.runtime.a_2 currentComposer = (androidx.compose.runtime.a_2) composer;
        int flags = ((Number) changed).intValue();
        Kf.i_2.f(rowScope, "$this$TextButton");
        // The body is skipped only when the masked flags equal 16 and i() is true.
        if ((flags & 17) != 16 || !currentComposer.i()) {
            TextKt.b(d0_2.d(currentComposer, 2132019611), null, ThemeColors.current(currentComposer).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, S.u_2.a(currentComposer).k, currentComposer, 0, 0, 65530);
        } else {
            currentComposer.D();
        }
        return wf.g_2.a;
    }
}
