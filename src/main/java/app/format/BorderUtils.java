/*
 * Stateless helpers: packing two floats into a long, creating a border stroke, null checks, a
 * run-length penalty over a ByteMatrix, point distance, and halving a packed size.
 */
package app.format;

import androidx.compose.foundation.BorderStroke;

import com.google.zxing.qrcode.encoder.ByteMatrix;

import androidx.compose.ui.geometry.OffsetKt;

import app.compose.ComposeJava;

public final class BorderUtils {
    public static final long packFloats(float val1, float val2) {
        // The shift is 8 * 4 = 32, so val1's raw bits fill the high half and val2's fill the low
        // half. packFloats(1f, 2f) gives 0x3F80000040000000.
        return (((long) Float.floatToRawIntBits(val1)) << ((long) 8) * ((long) 4)) | (((long) Float.floatToRawIntBits(val2)) & 4294967295L);
    }

    public static final BorderStroke borderStroke(long color, float width) {
        // Takes color first but passes width first.
        return ComposeJava.BorderStroke(width, color);
    }

    public static final void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNullProvide(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    // Adds (run length - 2) for every run of five or more equal cells in each line.
    public static int LineWidth(ByteMatrix matrix, boolean inImageMode) {
        // In image mode it scans rows by reading bytes[y][x]; otherwise it scans columns. A run of
        // 7 equal cells adds 7 - 5 + 3 = 5.
        int total = 0;
        int outerSize = inImageMode ? matrix.getHeight() : matrix.getWidth();
        int innerSize = inImageMode ? matrix.getWidth() : matrix.getHeight();
        byte[][] bytes = matrix.getArray();
        for (int y = 0; y < outerSize; y++) {
            // -1 means no current value, so the first cell of each line opens a run of 1.
            int curCounts = -1;
            int consecutiveCounts = 0;
            for (int x2 = 0; x2 < innerSize; x2++) {
                byte nowRow = inImageMode ? bytes[y][x2] : bytes[x2][y];
                if (nowRow == curCounts) {
                    consecutiveCounts++;
                } else {
                    if (consecutiveCounts >= 5) {
                        total += (consecutiveCounts - 5) + 3;
                    }
                    consecutiveCounts = 1;
                    curCounts = nowRow;
                }
            }
            // A run that reaches the end of the line is never closed inside the loop, so it is
            // counted here.
            if (consecutiveCounts >= 5) {
                total += (consecutiveCounts - 5) + 3;
            }
        }
        return total;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        // Euclidean distance computed with hypot, so (0, 0) to (3, 4) gives 5.
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public static final long halfSize(long size) {
        // 9205357640488583168L is the packed value of an unspecified size
        if (size != 9205357640488583168L) {
            // The high 32 bits hold the width and the low 32 bits the height, so 100 by 40 gives
            // Offset(50, 20).
            return OffsetKt.Offset(Float.intBitsToFloat((int) (size >> 32)) * 0.5f, Float.intBitsToFloat((int) (size & 4294967295L)) * 0.5f);
        }
        throw new IllegalStateException("Size is unspecified");
    }
}
