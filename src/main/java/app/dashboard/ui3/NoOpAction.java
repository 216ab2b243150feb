package app.dashboard.ui3;

public final class NoOpAction implements Jf.a_2 {
    @Override
    public final Object invoke() {
        // Takes no action and returns wf.g_2.a, like the other callbacks here.
        return wf.g_2.a;
    }
}
