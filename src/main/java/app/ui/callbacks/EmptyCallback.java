package app.ui.callbacks;

/**
 * Consent callback that ignores the delivered result; nothing happens on delivery.
 */
public final class EmptyCallback implements w8.b_2.a_2 {
    @Override
    public final void a(w8.d_2 consentResult) {
    }
}
