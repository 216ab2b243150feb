/*
 * Reacts to any property change by reading viewModel.searchOptions.isRootWord. If it is set, it
 * selects search page 4, launches showRootWords on the view model's dispatcher and shows results;
 * if not, it hides results, selects page 5 and emits a one-time SHOW_ALPHABETS event.
 */
package com.quatalin.quran.search

import androidx.databinding.Observable
import com.quatalin.core.common.enums.QuranEvents
import app.data.OneTimeValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowRootWordsCallback(val viewModel: QuranSearchViewModel) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (viewModel.searchOptions.isRootWord) {
            viewModel.searchPage.value = 4
            val scope = CoroutineScope(viewModel.dispatcher)

            scope.launch {
                viewModel.showRootWords()
            }

            // launch returns at once, so this line runs before showRootWords may have finished.
            viewModel.searchResultsVisible.value = true
        } else {
            viewModel.searchResultsVisible.value = false
            viewModel.searchPage.value = 5
            viewModel.events.value = OneTimeValue(QuranEvents.SHOW_ALPHABETS)
        }
    }
}
