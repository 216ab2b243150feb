/*
 * Cleanup result for a DisposableEffect. When the effect leaves composition and shouldSnap holds
 * true, it measures each offset's distance from the scroll state's current value. It then invokes
 * onSnap only if the closest offset sits at the target index, and otherwise does nothing.
 */
package app.lansalor.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

public final class SnapToNearestOnDispose implements DisposableEffectResult {
    public final int[] offsets;
    public final int target;
    public final Function0 onSnap;
    public final MutableState shouldSnap;
    public final ScrollState scrollState;

    public SnapToNearestOnDispose(int[] offsets, int target, Function0 onSnap, MutableState shouldSnap, ScrollState scrollState) {
        this.offsets = offsets;
        this.target = target;
        this.onSnap = onSnap;
        this.shouldSnap = shouldSnap;
        this.scrollState = scrollState;
    }

    // Picks the offset closest to the current scroll position and calls onSnap when its index is the target.
    @Override
    public final void dispose() {
        // Nothing is scanned and onSnap is not called unless the shared flag is true at disposal
        // time.
        if ((Boolean) this.shouldSnap.getValue()) {
            int[] iArr = this.offsets;
            Integer nearestOffset;
            if (iArr.length == 0) {
                nearestOffset = null;
            } else {
                int nearest = iArr[0];
                int lastIndex = iArr.length - 1;
                // A single offset is the nearest one whatever the scroll position.
                if (lastIndex == 0) {
                    nearestOffset = nearest;
                } else {
                    int nearestOffsetDistance = Math.abs(nearest - this.scrollState.getValue());
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            int it = iArr[index];
                            int distance = Math.abs(it - this.scrollState.getValue());
                            // The strict comparison keeps the earlier entry on a tie. For example,
                            // {100, 300} at scroll 200 gives distance 100 for both, so 100 stays.
                            if (nearestOffsetDistance > distance) {
                                nearest = it;
                                nearestOffsetDistance = distance;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                    nearestOffset = nearest;
                }
            }
            // indexOf returns the first match, so a duplicated offset resolves to its first
            // position. For example, offsets {0, 300, 600} at scroll 420 give distances 420, 120
            // and 180, so 300 at index 1 wins and onSnap runs only when target is 1.
            if (ArraysKt.indexOf(iArr, nearestOffset != null ? nearestOffset.intValue() : 1) == this.target) {
                this.onSnap.invoke();
            }
        }
    }
}
