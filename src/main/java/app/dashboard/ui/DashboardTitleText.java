package app.dashboard.ui;

import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;

import app.types.TypeUtilsKt;

/**
 * Title text for the top bar. Its style is read through TypographyKt.b at composition time.
 */
public final class DashboardTitleText implements Jf.p_2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerArg;
        // Flag value 2 with composer.i() true takes the D() branch, and no text is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.ui.c_2 weight = F.e_2.a(androidx.compose.ui.c_2.a_2.a, 1.0f);
            TextKt.b(TypeUtilsKt.getString(composer, 2132017390), weight, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((S.E_2) composer.v(TypographyKt.b)).b, composer, 0, 0, 65532);
        }
        return wf.g_2.a;
    }
}
