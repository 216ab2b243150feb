package app.dashboard.ui;

public final class SubscriptionSectionContent implements Jf.p_2 {
    public final Jf.a_2 onDismissRequest;
    public final Jf.a_2 onConfirm;
    public final Jf.a_2 onCancel;
    public final String title;
    public final String message;
    public final boolean multiple;

    /**
     * Values reach confirmationDialog in the order given here: dismiss, confirm, cancel, title,
     * message, multiple; the flags come from the constant 7.
     */
    public SubscriptionSectionContent(Jf.a_2 onDismissRequest, Jf.a_2 onConfirm, Jf.a_2 onCancel, String title, String message, boolean multiple, int changed) {
        this.onDismissRequest = onDismissRequest;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.title = title;
        this.message = message;
        this.multiple = multiple;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        ((Integer) obj2).getClass();
        int flags = Mg.h0_2.u(7);
        SubscriptionComposables.confirmationDialog(this.onDismissRequest, this.onConfirm, this.onCancel, this.title, this.message, this.multiple, composer, flags);
        return wf.g_2.a;
    }
}
