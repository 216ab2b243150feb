package app.prayer.ui;

/**
 * Produces the starting value for a text state, seeded with an empty string.
 */
public final class RememberEmptyString implements Jf.a_2 {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.k.f("", a0.B0_2.a);
    }
}
