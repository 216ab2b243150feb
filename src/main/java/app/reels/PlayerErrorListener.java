package app.reels;

import com.google.android.exoplayer2.A_2;
import com.google.android.exoplayer2.PlaybackException;

import app.dallerex.MultiEventFunction;

/**
 * Passes the player to errorHandler on any playback error; the error itself is only null-checked
 * and not passed on.
 */
public final class PlayerErrorListener implements C6.b_2 {

    public final MultiEventFunction errorHandler;
    public final A_2 player;

    public PlayerErrorListener(MultiEventFunction multiEventFunction, A_2 player) {
        this.errorHandler = multiEventFunction;
        this.player = player;
    }

    @Override
    public final void f(C6.b_2.a_2 eventTime, PlaybackException error) {
        Kf.i_2.f(error, "error");
        this.errorHandler.invoke(this.player);
    }
}
