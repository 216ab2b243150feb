package app.quran.ui;

import java.io.IOException;

public final class SwitchingCallback implements Jf.l_2 {
    public final int type;

    public SwitchingCallback(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                IOException exception = (IOException) value;
                Kf.i_2.f(exception, "it");
                return wf.g_2.a;
            case 1:
                ((Integer) value).intValue();
                return wf.g_2.a;
            default:
                wf.g_2 unit = (wf.g_2) value;
                Kf.i_2.f(unit, "it");
                return wf.g_2.a;
        }
    }
}
