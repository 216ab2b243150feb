package com.quatalin.ibadaat.namaz

import androidx.compose.foundation.pager.PagerState

/** Scrolls the dua pager to the chosen page (DuaPageSelectedHandler). */
suspend fun scrollDuaPage(pagerState: PagerState, page: Int) = pagerState.animateScrollToPage(page)

/** Scrolls the supplication tabs' pager to the chosen tab (SupplicationPageSelectedHandler). */
suspend fun scrollSupplicationPage(pagerState: PagerState, page: Int) = pagerState.animateScrollToPage(page)
