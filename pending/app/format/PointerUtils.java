/*
 * Geometry and input helpers: shrinking corners, building and comparing offsets, border modifiers,
 * pointer velocity sampling, a least-squares polynomial fit, and an IME hint lookup.
 * addPointerSamples feeds x and y into two per-axis trackers and keeps the previous event time on
 * the outer tracker. solveLeastSquares calls dotProduct for every projection.
 */
package app.format;

import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

import arrays.ArrayUtils;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;

import corners.CornerRadii;

import errors.Errors;

import androidx.compose.ui.geometry.CornerRadius;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;

import hints.HintProvider;

import java.util.List;

import kotlin.collections.EmptyList;

import androidx.compose.ui.input.pointer.HistoricalChange;
import pointer.PointerChanges;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class PointerUtils {
    public static final long deflateSize(long cornerRadius, float amount) {
        // Shrinks both radii by amount without going below zero, so radii (10, 4) deflated by 6
        // give (4, 0).
        return CornerRadii.of(Math.max((float) 0, CornerRadius.getX(cornerRadius) - amount), Math.max((float) 0, CornerRadius.getY(cornerRadius) - amount));
    }

    /**
     * Call once per pointer event, in event order, because the release check compares against the
     * time stored at the end of the previous call.
     */
    public static final void addPointerSamples(androidx.compose.ui.input.pointer.util.a_2 tracker, PointerInputChange event) {
        VelocityTracker1D yTracker = tracker.b;
        VelocityTracker1D xTracker = tracker.a;
        boolean changedToDown = PointerChanges.changedToDown(event);
        long uptime = event.uptimeMillis;
        // A new press clears both axes and the stored time, so samples from an earlier gesture are
        // not mixed in.
        if (changedToDown) {
            ArrayUtils.fill(xTracker.b, null);
            xTracker.c = 0;
            ArrayUtils.fill(yTracker.b, null);
            yTracker.c = 0;
            tracker.c = 0L;
        }
        // The release event itself adds no sample; only presses and moves do.
        if (!PointerChanges.changedToUp(event)) {
            List list = event.historical;
            // A null history is treated as empty, so only the current position is added.
            if (list == null) {
                list = EmptyList.a;
            }
            List changes = list;
            int length = changes.size();
            // Historical samples go in before the current position so that each axis receives
            // times in increasing order.
            for (int i = 0; i < length; i++) {
                HistoricalChange change = (HistoricalChange) changes.get(i);
                long changeUptime = change.uptimeMillis;
                long changePosition = change.position;
                xTracker.a(changeUptime, Offset.getX(changePosition));
                yTracker.a(changeUptime, Offset.getY(changePosition));
            }
            long position = event.position;
            xTracker.a(uptime, Offset.getX(position));
            yTracker.a(uptime, Offset.getY(position));
        }
        // Reset when the pointer goes up more than 40 ms after the previous sample.
        if (PointerChanges.changedToUp(event) && uptime - tracker.c > 40L) {
            ArrayUtils.fill(xTracker.b, null);
            xTracker.c = 0;
            ArrayUtils.fill(yTracker.b, null);
            yTracker.c = 0;
            tracker.c = 0L;
        }
        // Stored even after a reset, so the next event measures its gap from this one.
        tracker.c = uptime;
    }

    public static final Rect rectFromOffsetAndSize(long offset, long size) {
        // Left and top come from the offset, and right and bottom add the size. Offset (10, 20)
        // with size (30, 40) gives (10, 20, 40, 60).
        Rect rect = new Rect(Offset.getX(offset), Offset.getY(offset), Offset.getX(offset) + Size.getWidth(size), Offset.getY(offset) + Size.getHeight(size));
        return rect;
    }

    public static final int compareOffsets(long offset, long other) {
        // Orders first by whether the low 32 bits are non-zero, with a non-zero value sorting
        // first, then by the float in the high 32 bits. If both low halves are zero and the highs
        // are 3.0 and 5.0, signum(-2) gives -1. A NaN difference casts to 0, so those compare as
        // equal.
        boolean offsetHasLowBits = (int) (offset & 0xffffffffL) != 0;
        boolean otherHasLowBits = (int) (other & 0xffffffffL) != 0;
        if (offsetHasLowBits != otherHasLowBits) {
            return offsetHasLowBits ? -1 : 1;
        }
        float f2 = Float.intBitsToFloat((int) (offset >> 32));
        float f3 = Float.intBitsToFloat((int) (other >> 32));
        return (int) Math.signum(f2 - f3);
    }

    public static final androidx.compose.ui.c_2 border(androidx.compose.ui.c_2 modifier, float width, long color, Shape shape) {
        // Wraps the color in a SolidColor and defers to borderWith.
        return borderWith(modifier, width, new SolidColor(color), shape);
    }

    public static final androidx.compose.ui.c_2 borderWith(androidx.compose.ui.c_2 modifier, float width, Brush brush, Shape shape) {
        return modifier.k(new BorderModifierNodeElement(width, brush, shape));
    }

    /**
     * Sums products over the first array's length, so the second array must be at least as long.
     * Empty arrays give 0.
     */
    public static final float dotProduct(float[] fArr, float[] fArr2) {
        float[] fArr3 = fArr;
        int i = 0;
        int length = fArr3.length;
        float sum = 0.0f;
        while (i < length) {
            sum += fArr3[i] * fArr2[i];
            i++;
        }
        return sum;
    }

    /**
     * Fits a polynomial of degree at most 2, and at most size minus 1, to the points
     * (knotsParam[i], knotsValue[i]) by least squares. It writes the coefficients in ascending
     * powers into outputCoeffs, which needs degree plus 1 slots. It orthonormalizes the power
     * columns with Gram-Schmidt, keeps the upper triangular factor, and back-substitutes. For x =
     * [0, 1] and y = [1, 3], the degree is 1 and the coefficients are [1, 2], that is y = 1 + 2x.
     */
    public static final void solveLeastSquares(float[] knotsParam, float[] knotsValue, int size, float[] outputCoeffs) {
        int switchTargetDegree = 2;
        // An empty point set is rejected before any array is built.
        if (size == 0) {
            Errors.throwIllegalArgument("At least one point must be provided");
            throw null;
        }
        if (switchTargetDegree >= size) {
            switchTargetDegree = size - 1;
        }
        int switchTargetRows = switchTargetDegree + 1;
        float[][] powers = new float[switchTargetRows][];
        for (int i = 0; i < switchTargetRows; i++) {
            powers[i] = new float[size];
        }
        // powers[j][i] holds knotsParam[i] raised to the power j, so row 0 is all ones for the
        // constant term.
        for (int i = 0; i < size; i++) {
            powers[0][i] = 1.0f;
            for (int j = 1; j < switchTargetRows; j++) {
                powers[j][i] = powers[j - 1][i] * knotsParam[i];
            }
        }
        float[][] orthoVectors = new float[switchTargetRows][];
        for (int i = 0; i < switchTargetRows; i++) {
            orthoVectors[i] = new float[size];
        }
        float[][] triangularMatrix = new float[switchTargetRows][];
        for (int i = 0; i < switchTargetRows; i++) {
            triangularMatrix[i] = new float[switchTargetRows];
        }
        for (int i = 0; i < switchTargetRows; i++) {
            float[] vector = orthoVectors[i];
            float[] powerRow = powers[i];
            System.arraycopy(powerRow, 0, vector, 0, size);
            // Subtracts the projection onto each earlier orthonormal vector, leaving this vector
            // orthogonal to all of them.
            for (int j = 0; j < i; j++) {
                float[] toNormalize = orthoVectors[j];
                float dotProduct = dotProduct(vector, toNormalize);
                for (int k = 0; k < size; k++) {
                    vector[k] = vector[k] - (toNormalize[k] * dotProduct);
                }
            }
            float norm = (float) Math.sqrt((double) dotProduct(vector, vector));
            float epsilon = 1.0E-6f;
            // The floor keeps the scaling finite when a column is almost a combination of earlier
            // ones, for example when every knotsParam value is equal.
            if (norm < epsilon) {
                norm = epsilon;
            }
            float switchTargetOldDegree = 1.0f / norm;
            for (int k = 0; k < size; k++) {
                vector[k] = vector[k] * switchTargetOldDegree;
            }
            float[] triangularRow = triangularMatrix[i];
            for (int j = 0; j < switchTargetRows; j++) {
                // Entries left of the diagonal are zero, which makes the factor upper triangular.
                // The others are the projections of each power column onto this vector.
                triangularRow[j] = j < i ? 0.0f : dotProduct(vector, powers[j]);
            }
        }
        // Solves from the highest coefficient down, because each row needs the coefficients after
        // it to be written already.
        for (int i = switchTargetDegree; -1 < i; i--) {
            float dotProduct2 = dotProduct(orthoVectors[i], knotsValue);
            float[] triangularRow2 = triangularMatrix[i];
            int from = i + 1;
            // Subtracts the terms for coefficients from the highest down to i + 1. The top row has
            // no such terms.
            if (from <= switchTargetDegree) {
                int j = switchTargetDegree;
                while (true) {
                    dotProduct2 -= triangularRow2[j] * outputCoeffs[j];
                    if (j != from) {
                        j--;
                    } else {
                        break;
                    }
                }
            }
            outputCoeffs[i] = dotProduct2 / triangularRow2[i];
        }
    }

    public static void setHintFromParent(InputConnection setHintFromParent, EditorInfo editorInfo, TextView textView) {
        // Acts only when there is a connection and no hint is set yet. It then walks up the
        // ancestors and copies the hint of the first HintProvider. The walk stops at the first
        // parent that is not a View, leaving the hint null if no provider was found.
        if (setHintFromParent != null && editorInfo.hintText == null) {
            for (ViewParent ancestor = textView.getParent(); ancestor instanceof View; ancestor = ancestor.getParent()) {
                if (ancestor instanceof HintProvider) {
                    editorInfo.hintText = ((HintProvider) ancestor).getHint();
                    return;
                }
            }
        }
    }
}
