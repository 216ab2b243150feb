/*
 * Sets the stream type value on a given PlaybackMetrics builder.
 */
package app.analytics;

import android.media.metrics.PlaybackMetrics;

public final class StreamTypeHelper {
    public static void setStreamType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }
}
