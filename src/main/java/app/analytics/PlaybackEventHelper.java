/*
 * Groups three platform calls: creating a PlaybackStateEvent builder, reading the rounded corner
 * at position index 1 from window insets, which may be null, and clearing a view's render effect.
 */
package app.analytics;

import android.media.metrics.PlaybackStateEvent;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

public final class PlaybackEventHelper {
    public static PlaybackStateEvent.Builder createPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static RoundedCorner getSecondRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }

    public static void clearRenderEffect(View view) {
        view.setRenderEffect(null);
    }
}
