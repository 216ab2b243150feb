/*
 * Creates a new TrackChangeEvent builder for the given track type on each call.
 */
package app.analytics;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeBuilderHelper {
    public static TrackChangeEvent.Builder create(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }
}
