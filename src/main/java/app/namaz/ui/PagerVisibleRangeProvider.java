/*
 * Reports a LazyListState's scroll position as a Pair of the first visible item index and that
 * item's scroll offset in pixels. Both values are read fresh on every invoke, for example (3, 120)
 * when item 3 is first visible and scrolled by 120 px.
 */
package app.namaz.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class PagerVisibleRangeProvider implements Function0 {
    public final LazyListState listState;

    public PagerVisibleRangeProvider(LazyListState lazyListState) {
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        LazyListState lazyListState = this.listState;
        Integer first = lazyListState.getFirstVisibleItemIndex();
        Integer second = lazyListState.getFirstVisibleItemScrollOffset();
        return new Pair(first, second);
    }
}
