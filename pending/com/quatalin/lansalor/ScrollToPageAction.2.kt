/*
 * Wraps a page jump as a no-argument function: each call launches a coroutine in the scope that
 * scrolls the pager to the fixed page.
 */
package com.quatalin.lansalor

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToPageAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val page: Int,
    ) : () -> Unit {
    override fun invoke() {
        scope.launch {
            pagerState.scrollToPage(page)
        }
    }

}
