/*
 * Logs a cache read failure as a warning built from the throwable's message, and offers a listener
 * event that only casts.
 */
package app.analytics;

import com.google.android.exoplayer2.util.ListenerSet;
import logging.Logging;

public final class CacheReadErrorHandler implements ListenerSet.Event, app.functional.Consumer {
    @Override
    public void accept(Object obj) {
        Logging.warn("Cache read error: " + ((Throwable) obj).getMessage());
    }

    @Override
    public void invoke(Object obj) {
        ((AudioDialogFragment) obj).getClass();
    }
}
