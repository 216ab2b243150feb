/*
 * Calls readyHandler with the stored player whenever the playback state changes to 3, ExoPlayer's
 * STATE_READY, so it fires again each time playback returns to ready.
 */
package app.reels;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class PlayerReadyListener implements AnalyticsListener {

    public final ReadyCallback readyHandler;
    public final ExoPlayer player;

    public PlayerReadyListener(ReadyCallback callback, ExoPlayer player) {
        this.readyHandler = callback;
        this.player = player;
    }

    @Override
    public final void onPlaybackStateChanged(AnalyticsListener.EventTime eventTime, int state) {
        if (state == 3) {
            this.readyHandler.invoke(this.player);
        }
    }
}
