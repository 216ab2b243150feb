/*
 * Adapts a LazyListState to the InspirationRepositoryImpl contract. Counts, indices and offsets
 * are read from the state's current layout info, and scroll requests are sent back to it. Each
 * property is read live on access and nothing is cached, so values follow each layout pass.
 */
package app.scroll3

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListState
import scrollbar.InspirationRepositoryImpl

/**
 * A direct implementation of a lazy scroll controller for
 * [LazyListState]-based components. Can be used as a scroll controller for
 * the scrollable components such as:
 *  [LazyColumn]
 *  [LazyRow]
 */
class LazyScrollController(
    val lazyListState: LazyListState
) : InspirationRepositoryImpl {

    override val totalItemCount: Int
        get() = lazyListState.layoutInfo.totalItemsCount

    /**
     * Falls back to 0 when no items are visible, for example before the first layout.
     */
    override val firstVisibleIndex: Int
        get() = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0

    /**
     * requestScrollToItem does not suspend, so this method can be called outside a coroutine.
     */
    override fun scrollToItem(index: Int, offsetInView: Int) {
        lazyListState
            .requestScrollToItem(index = index, scrollOffset = offsetInView)
    }

    /**
     * Returns the exact offset for a visible item; for any other index it extrapolates from the
     * average visible item size. For example, visible sizes 100, 120 and 110 average 110. With
     * padding 0, first visible index 2 and scroll offset 30, index 10 gives 8*110-30 = 850.
     */
    override fun getItemOffset(index: Int): Float = lazyListState.run {
        val layoutInfo = layoutInfo
        // An empty visible list returns 0 here, which also keeps the average below from dividing
        // by zero.
        if (layoutInfo.visibleItemsInfo.isEmpty()) 0f else {
            val offset = layoutInfo.visibleItemsInfo.find {
                it.index == index
            }?.offset?.toFloat()

            // the offset of the non-measured item can be calculated approximately:
            offset ?: run {
                // Integer division, so the average is truncated; sizes 100 and 105 give 102.
                val averageSize = layoutInfo
                    .visibleItemsInfo.sumOf { it.size } / layoutInfo.visibleItemsInfo.size

                val distance = ((index - firstVisibleItemIndex) * (averageSize + layoutInfo.beforeContentPadding))
                    .toFloat() - firstVisibleItemScrollOffset

                distance
            }
        }
    }

    override val firstVisibleItemScrollOffset: Int
        get() = lazyListState.firstVisibleItemScrollOffset

    override suspend fun scroll(block: suspend ScrollScope.() -> Unit) {
        lazyListState.scroll(MutatePriority.Default, block = block)
    }

    override val firstItemIndex: Int
        get() = lazyListState.firstVisibleItemIndex
}
