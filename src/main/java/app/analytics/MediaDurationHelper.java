/*
 * Sets the media duration in milliseconds on a given PlaybackMetrics builder.
 */
package app.analytics;

import android.media.metrics.PlaybackMetrics;

public final class MediaDurationHelper {
    public static void setMediaDuration(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setMediaDurationMillis(durationMillis);
    }
}
