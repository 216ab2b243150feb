package app.dashboard.ui;

public final class SubscriptionTextContent implements Jf.p_2 {
    public final String text;
    public final long backgroundColor;
    public final long textColor;
    public final Jf.a_2 onClick;
    public final int changed;

    /**
     * Argument order differs from actionButton: changed comes first and text last, so keep call
     * sites in this order.
     */
    public SubscriptionTextContent(int changed, long backgroundColor, long textColor, Jf.a_2 onClick, String text) {
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is always added to changed before the flags are derived.
        int flags = Mg.h0_2.u(this.changed | 1);
        SubscriptionComposables.actionButton(this.text, this.backgroundColor, this.textColor, this.onClick, composer, flags);
        return wf.g_2.a;
    }
}
