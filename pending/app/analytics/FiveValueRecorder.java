/*
 * Passes five ints to ValueRecorder.record in their argument order; as a listener event it only
 * casts its argument.
 */
package app.analytics;

import com.google.android.exoplayer2.util.ListenerSet;
import recording.ValueRecorder;

public final class FiveValueRecorder implements ListenerSet.Event {
    /**
     * Records the five values in argument order and returns nothing.
     */
    public static void hashLong(int i, int i2, int i3, int i4, int i5) {
        ValueRecorder.record(i);
        ValueRecorder.record(i2);
        ValueRecorder.record(i3);
        ValueRecorder.record(i4);
        ValueRecorder.record(i5);
    }

    /**
     * A null argument throws NullPointerException at getClass, and no listener method is ever
     * called.
     */
    @Override
    public void invoke(Object obj) {
        ((AudioDialogFragment) obj).getClass();
    }
}
