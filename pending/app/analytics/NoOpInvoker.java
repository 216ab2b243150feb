/*
 * Casts and null-checks each listener it gets, calling nothing on it.
 */
package app.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class NoOpInvoker implements ListenerSet.Event {
    @Override
    public final void invoke(Object obj) {
        ((AudioDialogFragment) obj).getClass();
    }
}
