/*
 * Only reads the LOG_SESSION_ID_NONE field; no value leaves the method.
 */
package app.analytics;

import android.media.metrics.LogSessionId;

public final class SessionIdNoneHelper {
    public static void noneSessionId() {
        LogSessionId unused = LogSessionId.LOG_SESSION_ID_NONE;
    }
}
