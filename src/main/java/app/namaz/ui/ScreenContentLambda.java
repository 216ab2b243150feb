package app.namaz.ui;

import Mg.h0_2;

/**
 * Restart lambda that recomposes {@link CategoryComposables#ScreenContent}.
 */
public final class ScreenContentLambda implements Jf.p_2 {

    public final SupplicationViewModel screenState;

    public ScreenContentLambda(SupplicationViewModel screenState, int changed) {
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        androidx.compose.runtime.a_2 composer0 = (androidx.compose.runtime.a_2) obj0;
        ((Number) obj1).intValue();
        // The token handed in on restart is not reused; ScreenContent always receives the value of
        // h0_2.u(1).
        int token = h0_2.u(1);
        CategoryComposables.ScreenContent(this.screenState, composer0, token);
        return wf.g_2.a;
    }
}
