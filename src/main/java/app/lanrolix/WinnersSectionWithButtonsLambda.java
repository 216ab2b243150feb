package app.lanrolix;

import Mg.h0_2;

public final class WinnersSectionWithButtonsLambda implements Jf.p_2 {

    public final androidx.compose.ui.c_2 modifier;

    public final Jf.a_2 onRefer;

    public final Jf.a_2 onReferHistory;

    /**
     * The trailing int is not stored. Only the modifier and both callbacks are kept.
     */
    public WinnersSectionWithButtonsLambda(androidx.compose.ui.c_2 c_2Var, Jf.a_2 function0, Jf.a_2 function02, int i) {
        this.modifier = c_2Var;
        this.onRefer = function0;
        this.onReferHistory = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        // The flags come from a fixed argument of 1, independent of earlier calls.
        int updatedFlags = h0_2.u(1);
        ReferralComposables.ReferButtons(this.modifier, this.onRefer, this.onReferHistory, composer, updatedFlags);
        return wf.g_2.a;
    }
}
