package app.namaz.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;

/**
 * Content lambda of a tab: renders the tab's label text with padding.
 * arg0 = tab content scope
 * arg1 = composer
 * arg2 = changed-state token
 */
public final class TabLabel implements Jf.q_2 {

    public final String text;

    public TabLabel(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1, Object obj2) {
        F.e_2 tabScope = (F.e_2) obj0;
        androidx.compose.runtime.a_2 cmp = (androidx.compose.runtime.a_2) obj1;
        int tabToken = ((Number) obj2).intValue();
        Kf.i_2.f(tabScope, "$this$Tab");
        // 0x11 masks bits 0 and 4; the label is skipped only when bit 4 is set, bit 0 is clear and
        // i() is true.
        if ((tabToken & 0x11) == 16 && cmp.i()) {
            cmp.D();
        } else {
            float topPad = (float)16;
            float startPad = (float)8;
            // 8 is passed before 16, so the argument order decides which padding gets which value.
            androidx.compose.ui.c_2 labelPadding = PaddingKt.g(androidx.compose.ui.c_2.a_2.a, startPad, topPad);
            // Starts from the typography's j style and overrides it with the Y0.n_2.c(12, ...)
            // value and X0.q_2.D.
            S0.q_2 baseStyle = S0.q_2.a(
                ((S.E_2) cmp.v(TypographyKt.b)).j,
                0L, Y0.n_2.c(12, cmp, 6), X0.q_2.D,
                null, 0L, 0L,
                null, null, 16777209);
            TextKt.b(
                this.text, labelPadding, 0L, 0L,
                null, null, 0L,
                null, 0L, 0, false, 0, 0,
                baseStyle, cmp, 0, 0, 65532);
        }
        return wf.g_2.a;
    }
}
