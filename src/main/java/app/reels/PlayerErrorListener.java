/*
 * Passes the stored player to errorHandler on every player error. checkNotNullParameter throws on
 * a null error before the handler runs, and the error itself is never forwarded, only the player
 * given at construction.
 */
package app.reels;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;

import app.dallerex.MultiEventFunction;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class PlayerErrorListener implements AnalyticsListener {

    public final MultiEventFunction errorHandler;
    public final ExoPlayer player;

    public PlayerErrorListener(MultiEventFunction multiEventFunction, ExoPlayer player) {
        this.errorHandler = multiEventFunction;
        this.player = player;
    }

    @Override
    public final void onPlayerError(AnalyticsListener.EventTime eventTime, PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.errorHandler.invoke(this.player);
    }
}
