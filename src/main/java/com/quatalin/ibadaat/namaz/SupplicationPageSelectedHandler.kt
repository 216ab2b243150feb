/*
 * Keeps the supplication pager and the view model's active tab in step, whether a page is picked
 * by a tap or reached by a swipe. Outside English, both paths set languageIndex to the page,
 * rebuild items, reapply pins and end selection mode. In English, only the pager scroll happens.
 */
package com.quatalin.ibadaat.namaz

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.namaz.ui.SupplicationViewModel as NamazViewModel
import com.quatalin.core.common.enums.Language
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SupplicationPageSelectedHandler(
    private val scope: CoroutineScope,
    private val viewModel: NamazViewModel,
    private val pagerState: PagerState
) : Function1<Int, Unit> {
    override fun invoke(page: Int) {
        // The scroll is launched and not awaited, so the view model updates below run before it
        // ends.
        scope.launch { scrollSupplicationPage(pagerState, page) }
        if (viewModel.languageProvider.getLanguage() != Language.ENGLISH) {
            viewModel.languageIndex = page
            viewModel.itemsFlow.value = viewModel.buildItems()
            viewModel.applyPins(viewModel.pinsLive.value ?: emptyList())
            viewModel.setSelectionMode(false)
        }
    }
}

/** A swipe to the other page switches the tab's content as a tap on the tab does. */
@Composable
fun SyncSupplicationPage(pagerState: PagerState, viewModel: NamazViewModel) {
    // Re-runs whenever the visible page changes, and the index check skips the work when a tap
    // already set this page.
    LaunchedEffect(pagerState.currentPage) {
        if (viewModel.languageProvider.getLanguage() != Language.ENGLISH &&
            viewModel.languageIndex != pagerState.currentPage) {
            viewModel.languageIndex = pagerState.currentPage
            viewModel.itemsFlow.value = viewModel.buildItems()
            viewModel.applyPins(viewModel.pinsLive.value ?: emptyList())
            viewModel.setSelectionMode(false)
        }
    }
}
