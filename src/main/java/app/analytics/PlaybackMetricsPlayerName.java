/*
 * Sets the player name on a metrics builder and returns the builder for chaining.
 */
package app.analytics;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsPlayerName {
    public static PlaybackMetrics.Builder withPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("ExoPlayerLib");
    }
}
