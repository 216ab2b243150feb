package app.lanrolix;

import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;

public final class AnimatedTitleText implements Jf.q_2 {
    public final String title;

    public AnimatedTitleText(String str) {
        this.title = str;
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object bitmask) {
        y.b_2 AnimatedVisibility = (y.b_2) receiver;
        Composer composer = (Composer) value;
        ((Number) bitmask).intValue();
        Kf.i_2.f(AnimatedVisibility, "$this$AnimatedVisibility");
        long textColor = canvas.M_2.e;
        // Copies the typography f style and overrides only font size (14) and weight. The color is
        // passed separately.
        S0.q_2 textStyle = ((S.E_2) composer.consume(TypographyKt.b)).f;
        long fontSize = Y0.n_2.c(14, composer, 6);
        TextKt.b(title, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, S0.q_2.a(textStyle, 0L, fontSize, X0.q_2.D, null, 0L, 0L, null, null, 16777209), composer, 384, 0, 65530);
        return wf.g_2.a;
    }
}
