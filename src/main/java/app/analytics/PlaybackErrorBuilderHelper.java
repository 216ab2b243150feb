/*
 * Creates a new PlaybackErrorEvent builder on every call, with nothing preset.
 */
package app.analytics;

import android.media.metrics.PlaybackErrorEvent;

public final class PlaybackErrorBuilderHelper {
    public static PlaybackErrorEvent.Builder createPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }
}
