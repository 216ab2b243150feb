/*
 * Reacts to any change, whatever the sender or property id, by loading the view model's current
 * page from its data source in a viewModelScope coroutine.
 */
package com.quatalin.quran

import androidx.databinding.Observable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class QuranViewModelListener14(private val viewModel: QuranViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        viewModel.viewModelScope.launch {
            viewModel.quranDataSource.loadPage(viewModel.currentPage.get())
        }
    }
}
