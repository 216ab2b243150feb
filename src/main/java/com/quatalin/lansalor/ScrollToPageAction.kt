package com.quatalin.lansalor

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lambda zero-arg wrapper: animates pager to page via scope.
 */
class ScrollToPageAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val page: Int
) : () -> Unit {
    override operator fun invoke() {
        // animateScrollToPage suspends, so it runs in a coroutine. A plain onClick cannot call it
        // directly.
        scope.launch {
            pagerState.animateScrollToPage(page)
        }
    }
}
