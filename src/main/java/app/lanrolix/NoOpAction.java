package app.lanrolix;

/**
 * Callback with no side effects; it only returns wf.g_2.a.
 */
public final class NoOpAction implements Jf.a_2 {
    @Override
    public final Object invoke() {
        return wf.g_2.a;
    }
}
