/*
 * Sets the playback type value on a PlaybackMetrics builder and returns nothing to the caller.
 */
package app.analytics;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackTypeHelper {
    public static void setPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }
}
