package app.quran.ui;

import java.io.IOException;

public final class IgnoreIoExceptionAction implements Jf.l_2 {
    @Override
    public Object invoke(Object obj) {
        // Accepts an IOException and returns without acting on it.
        Kf.i_2.f((IOException) obj, "it");
        return wf.g_2.a;
    }
}
