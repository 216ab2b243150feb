package app.quran.ui;

public final class NoOpIntHandler implements Jf.l_2 {
    @Override
    public Object invoke(Object obj) { ((Integer) obj).intValue(); return wf.g_2.a; }
}
