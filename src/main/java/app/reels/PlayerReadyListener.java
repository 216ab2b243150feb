package app.reels;

import com.google.android.exoplayer2.A_2;

public final class PlayerReadyListener implements C6.b_2 {

    public final ReadyCallback readyHandler;
    public final A_2 player;

    public PlayerReadyListener(ReadyCallback callback, A_2 player) {
        this.readyHandler = callback;
        this.player = player;
    }

    @Override
    public final void e(C6.b_2.a_2 eventTime, int state) {
        // State 3 is ExoPlayer's STATE_READY; the handler runs on every change into it.
        if (state == 3) {
            this.readyHandler.invoke(this.player);
        }
    }
}
