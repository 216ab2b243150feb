/*
 * Sends the show-translation flag to the data source on any change; when translation is hidden and
 * notifications and keep-screen-on are both off, it turns auto-play on.
 */
package com.quatalin.quran

import androidx.databinding.Observable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class QuranViewModelListener17(private val viewModel: QuranViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        viewModel.viewModelScope.launch {
            viewModel.quranDataSource.setShowTranslation(viewModel.showTranslation.get())

            if (!viewModel.showTranslation.get()) {
                if (!viewModel.notificationEnabled.get() && !viewModel.keepScreenOn.get()) {
                    // This sets autoPlay, not showTranslation, so translation stays hidden.
                    viewModel.autoPlay.set(true)
                }
            }
        }
    }
}
