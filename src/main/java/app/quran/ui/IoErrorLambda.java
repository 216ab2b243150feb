package app.quran.ui;

import java.io.IOException;

/**
 * Callback that accepts an IOException and ignores it.
 */
public final class IoErrorLambda implements Jf.l_2 {
    @Override
    public final Object invoke(Object value) {
        // Any other value type throws ClassCastException.
        IOException exception = (IOException) value;
        Kf.i_2.f(exception, "it");
        return wf.g_2.a;
    }
}
