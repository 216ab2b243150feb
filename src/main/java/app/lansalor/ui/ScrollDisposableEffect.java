/*
 * Effect body that stores a position array, a maximum scroll value, a callback, an offset state
 * and a ScrollState. Each invoke returns a new SnapToNearestOnDispose built from all five.
 */
package app.lansalor.ui;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ScrollDisposableEffect implements Function1 {

    /**
     * Stored by reference, so changes the owner makes to the array stay visible through this
     * field.
     */
    public final int[] positions;

    public final int maxScroll;

    public final Function0 onDispose;

    public final MutableState offsetState;

    public final ScrollState scrollState;

    public ScrollDisposableEffect(int[] iArr, int i, Function0 function0, MutableState mutableState, ScrollState scrollState) {
        positions = iArr;
        maxScroll = i;
        onDispose = function0;
        offsetState = mutableState;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj) {
        return new SnapToNearestOnDispose(positions, maxScroll, onDispose, offsetState, scrollState);
    }
}
