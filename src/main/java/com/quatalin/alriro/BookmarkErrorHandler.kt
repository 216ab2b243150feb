/*
 * Handles a flow's completion or failure by ignoring the collector and the cause. It calls
 * notifyItemsChanged on each of the three adapters, passing that adapter's current item count.
 */
package com.quatalin.alriro

import com.quatalin.core.models.AlriroWithTranslation
import kotlinx.coroutines.flow.FlowCollector

class BookmarkErrorHandler(private val fragment: AlriroListFragment) {
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        fragment.viewModel.allAdapter.notifyItemsChanged(fragment.viewModel.allAdapter.items.size)
        fragment.viewModel.sahihAdapter.notifyItemsChanged(fragment.viewModel.sahihAdapter.items.size)
        fragment.viewModel.zaeefAdapter.notifyItemsChanged(fragment.viewModel.zaeefAdapter.items.size)
    }
}
