/*
 * Reports whether a log session id equals LOG_SESSION_ID_NONE; a null id throws
 * NullPointerException.
 */
package app.analytics;

import android.media.metrics.LogSessionId;

public final class SessionIdEqualityHelper {
    public static boolean isNone(LogSessionId sessionId) {
        return sessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }
}
