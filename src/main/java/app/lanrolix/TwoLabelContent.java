package app.lanrolix;

import androidx.compose.runtime.Composer;

public final class TwoLabelContent implements Jf.p_2 {
    public final Jf.a_2 onFirstAction;
    public final Jf.a_2 onSecondAction;
    public final Jf.a_2 onThirdAction;
    public final String primaryLabel;
    public final String secondaryLabel;

    /**
     * The part argument is ignored; the three callbacks and two labels reach AlertDialog in
     * constructor order.
     */
    public TwoLabelContent(Jf.a_2 onFirstAction, Jf.a_2 onSecondAction, Jf.a_2 onThirdAction, String primary, String secondary, int part) {
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.primaryLabel = primary;
        this.secondaryLabel = secondary;
    }

    @Override
    public final Object invoke(Object value, Object bitmask) {
        // The bitmask is cast only for its type check and otherwise unused.
        Composer composer = (Composer) value;
        ((Integer) bitmask).getClass();
        ReferralComposables.AlertDialog(onFirstAction, onSecondAction, onThirdAction, primaryLabel, secondaryLabel, composer, Mg.h0_2.u(7));
        return wf.g_2.a;
    }
}
