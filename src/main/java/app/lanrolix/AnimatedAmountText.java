package app.lanrolix;

import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class AnimatedAmountText implements Jf.q_2 {
    public final long amount;

    public AnimatedAmountText(long points) {
        this.amount = points;
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object bitmask) {
        y.b_2 AnimatedVisibility = (y.b_2) receiver;
        Composer composer = (Composer) value;
        ((Number) bitmask).intValue();
        Kf.i_2.f(AnimatedVisibility, "$this$AnimatedVisibility");
        long points = amount;
        // Zero shows "--". Any other value, negative included, prints as its digits, e.g. 250 →
        // "250".
        String text = points == 0 ? "--" : String.valueOf(points);
        X0.q_2 fontWeight = X0.q_2.D;
        long textColor = canvas.M_2.e;
        // Starts from typography d and overrides only the size, to 30.
        S0.q_2 textStyle = ((S.E_2) composer.consume(TypographyKt.b)).d;
        long fontSize = Y0.n_2.c(30, composer, 6);
        // The width is fixed at 110 and does not depend on the digit count.
        Modifier width = androidx.compose.foundation.layout.l_2.k(Modifier.Companion, Y0.n_2.b(composer, 110));
        TextKt.b(text, width, textColor, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, S0.q_2.a(textStyle, 0L, fontSize, null, null, 0L, 0L, null, null, 16777213), composer, 196992, 3120, 55256);
        return wf.g_2.a;
    }
}
