/*
 * Creates a fresh, empty NetworkEvent builder from the android.media.metrics API.
 */
package app.analytics;

import android.media.metrics.NetworkEvent;

public final class NetworkEventBuilderHelper {
    public static NetworkEvent.Builder createNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }
}
