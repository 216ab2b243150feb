/*
 * Creates a new, empty PlaybackMetrics builder on each call.
 */
package app.analytics;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsBuilderHelper {
    public static PlaybackMetrics.Builder createPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }
}
