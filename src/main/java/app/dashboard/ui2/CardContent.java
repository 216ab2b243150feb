package app.dashboard.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class CardContent implements Jf.p_2 {
    public final androidx.compose.ui.c_2 modifier;
    public final ComposableLambdaImpl headerContent;
    public final ComposableLambdaImpl bodyContent;

    public CardContent(androidx.compose.ui.c_2 modifier, ComposableLambdaImpl headerContent, ComposableLambdaImpl bodyContent) {
        this.modifier = modifier;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // Passed with Float.NaN as the second bound to l_2.d before the 1.0 fraction is
            // applied.
            float minHeight = 150;
            // headerContent fills the top slot and bodyContent the bottom one, so this argument
            // order decides which slot is passed 0.3 and which 0.7.
            SplitColumnContent cardContent$Content1col = new SplitColumnContent(this.headerContent, this.bodyContent);

            S.e_2.a(androidx.compose.foundation.layout.l_2.b(androidx.compose.foundation.layout.l_2.d(this.modifier, minHeight, Float.NaN), 1.0F),
                    M.f_2.b(10), 0L, null, 0.0F, i0.a_2.c(475854855, cardContent$Content1col, composer), composer, 1572864, 60);
        }
        return wf.g_2.a;
    }
}
