/*
 * Handles a chosen page index by launching a pager scroll to it in the given scope and storing
 * that index in the view model's selected index flow at once, before the scroll finishes.
 */
package com.quatalin.ibadaat.namaz

import androidx.compose.foundation.pager.PagerState
import app.namaz.ui.SupplicationViewModel as NamazViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DuaPageSelectedHandler(
    private val scope: CoroutineScope,
    private val viewModel: NamazViewModel,
    private val pagerState: PagerState
) : Function1<Int, Unit> {
    override fun invoke(page: Int) {
        scope.launch { scrollDuaPage(pagerState, page) }
        viewModel.selectedIndexFlow.value = page
    }

}
