/*
 * Exposes a LazyListState as ScrollMetrics. It turns the first visible index and that item's pixel
 * offset into one position and forwards index scrolls to the state. Position and current offset
 * use the same formula, so they return the same value for the same state.
 */
package app.scroll3

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import direction.ScrollDirection
import scrollbar.ScrollMetrics

/**
 * Scroll metrics for [LazyListState]-based components. Scroll positions
 * are estimated with a fixed size of 500 per item.
 */
class LazyScrollMetrics(
    val lazyListState: LazyListState,
    val reverseLayout: Boolean
) : ScrollMetrics {
    override fun getViewportSize(): Int = lazyListState.layoutInfo.run {
        viewportEndOffset + viewportStartOffset
    }

    override fun getScrollPosition(): Float = lazyListState.run {
        // Each item before the first visible one counts as 500, so index 3 with offset 40 gives
        // 1540.
        var offset = (firstVisibleItemIndex * 500 + firstVisibleItemScrollOffset).toFloat()

        offset
    }

    /**
     * reverseLayout only swaps the two values passed to ScrollDirection.
     */
    override fun getScrollDirection(): ScrollDirection = if (reverseLayout)
        ScrollDirection(-1, 1) else ScrollDirection(1, -1)

    /**
     * Returns the full viewport size along the list's orientation: height when vertical, width
     * otherwise.
     */
    override fun getViewportStartOffset(): Int = lazyListState.run {
        if (layoutInfo.orientation ==
            Orientation.Vertical
        ) layoutInfo.viewportSize.height
        else layoutInfo.viewportSize.width
    }

    override fun getCurrentScrollOffset(): Float = lazyListState.run {
        (firstVisibleItemIndex * 500 + firstVisibleItemScrollOffset).toFloat()
    }

    override suspend fun scrollToIndex(index: Int) {
        lazyListState.scrollToItem(index)
    }
}
