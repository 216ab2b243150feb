package app.dashboard.ui;

/**
 * Calls termsAndPrivacyText again with the modifier, color and onAction captured at construction;
 * its flags come from the constant 49.
 */
public final class SubscriptionButtonContent implements Jf.p_2 {
    public final androidx.compose.ui.c_2 modifier;
    public final long color;
    public final Jf.l_2 onAction;

    public SubscriptionButtonContent(androidx.compose.ui.c_2 modifier, long color, Jf.l_2 onAction, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        ((Integer) obj2).getClass();
        int flags = Mg.h0_2.u(49);
        SubscriptionComposables.termsAndPrivacyText(this.modifier, this.color, this.onAction, composer, flags);
        return wf.g_2.a;
    }
}
