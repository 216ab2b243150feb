package app.alarm;

/**
 * The argument is checked, then ignored, and the call always returns wf.g_2.a.
 */
public final class UnitFunction implements Jf.l_2 {
    @Override
    public final Object invoke(Object obj) {
        Kf.i_2.f((wf.g_2) obj, "it");
        return wf.g_2.a;
    }
}
