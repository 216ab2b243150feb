/*
 * Animates the pager one page back and stays on page 0 when it is already the first page.
 */
package com.quatalin.umrah360

import com.google.accompanist.pager.PagerState

suspend fun tutorialPageBackward(pagerState: PagerState) {
    val prev = pagerState.currentPage - 1
    pagerState.animateScrollToPage(if (prev < 0) 0 else prev, 0f)
}
