/*
 * Passes the stored player to endedHandler each time the playback state changes to 4, ExoPlayer's
 * STATE_ENDED; every other state is ignored, and EventTime is never read.
 */
package app.reels;

import com.google.android.exoplayer2.ExoPlayer;

import app.alriro.callbacks.ResultHandler;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class PlayerEndedListener implements AnalyticsListener {

    public final ResultHandler endedHandler;
    public final ExoPlayer player;

    public PlayerEndedListener(ResultHandler resultHandler, ExoPlayer player) {
        this.endedHandler = resultHandler;
        this.player = player;
    }

    @Override
    public final void onPlaybackStateChanged(AnalyticsListener.EventTime eventTime, int state) {
        if (state == 4) {
            this.endedHandler.invoke(this.player);
        }
    }
}
