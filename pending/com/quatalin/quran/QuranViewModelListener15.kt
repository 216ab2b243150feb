/*
 * Reacts to any change, whatever the sender or property id, by fetching audio for the view model's
 * surah number in a viewModelScope coroutine.
 */
package com.quatalin.quran

import androidx.databinding.Observable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class QuranViewModelListener15(private val viewModel: QuranViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        viewModel.viewModelScope.launch {
            viewModel.quranDataSource.fetchSurahAudio(viewModel.surahNumber.get())
        }
    }
}
