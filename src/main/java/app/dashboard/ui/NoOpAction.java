package app.dashboard.ui;

/**
 * Used where a callback is required but nothing should happen.
 */
public final class NoOpAction implements Jf.a_2 {
    @Override
    public final Object invoke() {
        return wf.g_2.a;
    }
}
