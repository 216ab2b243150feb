package app.dashboard.ui;

/**
 * Passes the stored value to callback on every call and does nothing else.
 */
public final class UrlClickAction implements Jf.a_2 {
    public final Jf.l_2 callback;
    public final String value;

    public UrlClickAction(Jf.l_2 callback, String value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.value);
        return wf.g_2.a;
    }
}
