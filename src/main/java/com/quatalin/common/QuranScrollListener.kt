/*
 * Tells the Quran view model which item is first visible each time the list comes to rest, so it
 * can refresh its headers. This happens only when the screen was opened from the Quran route.
 */
package com.quatalin.common

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatalin.quran.QuranViewModel
import app.data.AppConstants

class QuranScrollListener(
    val viewModel: QuranViewModel,
    val recyclerView: RecyclerView
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && viewModel.sourceScreen == AppConstants.QURAN_ROUTE) {
            // Uses the list passed to the constructor, not the callback's argument, and needs its
            // layout manager to be a LinearLayoutManager.
            viewModel.updateHeaders((this.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        }
    }
}
