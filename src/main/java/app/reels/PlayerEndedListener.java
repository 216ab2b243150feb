package app.reels;

import com.google.android.exoplayer2.A_2;

import app.alriro.callbacks.ResultHandler;

public final class PlayerEndedListener implements C6.b_2 {

    public final ResultHandler endedHandler;
    public final A_2 player;

    public PlayerEndedListener(ResultHandler resultHandler, A_2 player) {
        this.endedHandler = resultHandler;
        this.player = player;
    }

    @Override
    public final void e(C6.b_2.a_2 eventTime, int state) {
        // State 4 is ExoPlayer's STATE_ENDED; all other states are ignored.
        if (state == 4) {
            this.endedHandler.invoke(this.player);
        }
    }
}
