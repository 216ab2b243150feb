package app.prayer.ui;

/**
 * Callback that does nothing, for confirmations that need no follow-up.
 */
public final class EmptyAction implements functions.Function0 {

    @Override
    public final Object invoke() {
        return lang.Unit.INSTANCE;
    }
}
