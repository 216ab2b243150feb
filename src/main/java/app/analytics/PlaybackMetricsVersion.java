/*
 * Stamps a fixed player version string onto a metrics builder and returns it for chaining.
 */
package app.analytics;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsVersion {
    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("2.19.1");
    }
}
