package app.reels;

import com.google.android.exoplayer2.A_2;

/**
 * Ready hook that only null-checks its receiver and does nothing else.
 */
public final class ReadyCallback implements Jf.l_2 {

    @Override
    public final Object invoke(Object onReady) {
        A_2 receiver = (A_2) onReady;
        Kf.i_2.f(receiver, "$this$onReady");
        return wf.g_2.a;
    }
}
