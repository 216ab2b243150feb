package app.quran.ui;

/**
 * Callback that accepts an Integer and ignores its value.
 */
public final class IgnoreIntLambda implements Jf.l_2 {
    @Override
    public final Object invoke(Object value) {
        ((Integer) value).intValue();
        return wf.g_2.a;
    }
}
