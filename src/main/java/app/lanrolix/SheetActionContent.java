package app.lanrolix;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SheetActionContent implements Jf.p_2 {
    public final Modifier modifier;
    public final ReferralViewModel viewModel;
    public final Jf.a_2 onRetry;
    public final Jf.a_2 onClose;

    /**
     * The part argument is ignored.
     */
    public SheetActionContent(Modifier modifier, ReferralViewModel viewModel, Jf.a_2 onRetry, Jf.a_2 onClose, int part) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.onRetry = onRetry;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object value, Object bitmask) {
        Composer composer = (Composer) value;
        ((Integer) bitmask).getClass();
        // Arguments reach ReferralContent unchanged and in constructor order: modifier, view
        // model, retry, then close.
        ReferralComposables.ReferralContent(modifier, viewModel, onRetry, onClose, composer, Mg.h0_2.u(7));
        return wf.g_2.a;
    }
}
