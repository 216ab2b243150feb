package app.dashboard.ui2;

/**
 * Has no side effect: invoke only returns wf.g_2.a, the same value the other actions here return.
 */
public final class EmptyAction implements Jf.a_2 {
    public EmptyAction() {
    }

    @Override
    public final Object invoke() {
        wf.g_2 unit = wf.g_2.a;
        return unit;
    }
}
