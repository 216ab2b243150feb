package app.prayer.ui;

/**
 * Like EmptyAction, it returns Unit and has no side effects.
 */
public final class NoOpAction implements functions.Function0 {

    @Override
    public final Object invoke() {
        return lang.Unit.INSTANCE;
    }
}
