/*
 * Captures an event time, a load time in milliseconds and a byte count, then hands those three to
 * a listener's onBandwidthEstimate each time invoke runs.
 */
package app.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class TimedInvoker implements ListenerSet.Event {
    public final AudioDialogFragment.EventTime eventTime;
    public final int loadTimeMs;
    public final long bytesLoaded;

    public TimedInvoker(AudioDialogFragment.EventTime eventTime, int loadTimeMs, long bytesLoaded, long bitrateEstimate) {
        this.eventTime = eventTime;
        this.loadTimeMs = loadTimeMs;
        this.bytesLoaded = bytesLoaded;
    }

    /**
     * Listeners not of type AudioDialogFragment fail the cast with ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        long bytesLoaded = this.bytesLoaded;
        ((AudioDialogFragment) obj).onBandwidthEstimate(this.eventTime, this.loadTimeMs, bytesLoaded);
    }
}
