/*
 * Animates the pager to the next page and wraps to page 0 past the last tutorial. With 3 tutorials
 * on page 2, next is 3, which is greater than 2, so page 0 is used.
 */
package com.quatalin.umrah360

import com.google.accompanist.pager.PagerState
import com.quatalin.core.models.TutorialModel

suspend fun tutorialPageForward(pagerState: PagerState, tutorials: List<TutorialModel>) {
    val next = pagerState.currentPage + 1
    pagerState.animateScrollToPage(if (next > tutorials.size - 1) 0 else next, 0f)
}
