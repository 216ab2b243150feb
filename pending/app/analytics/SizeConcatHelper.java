/*
 * Holds two static helpers: one adds three ints to CodedOutputStream.B of a first int, and the
 * other joins three strings into a StringBuilder.
 */
package app.analytics;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

import com.google.android.exoplayer2.util.ListenerSet;

public final class SizeConcatHelper implements ListenerSet.Event {
    public static int tagSizeWithExtras(int i, int i2, int i3, int i4) {
        // The sum is plain int addition, so large extras can overflow and wrap.
        return CodedOutputStream.B(i) + i2 + i3 + i4;
    }

    /**
     * Returns the builder, not a string, so callers can keep appending.
     */
    public static StringBuilder concatThree(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix);
    }

    @Override
    public void invoke(Object obj) {
        ((AudioDialogFragment) obj).getClass();
    }
}
