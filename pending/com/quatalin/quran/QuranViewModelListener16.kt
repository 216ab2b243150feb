/*
 * Sends the auto-play flag to the data source on any change, then switches auto-play back on when
 * it, notifications and keep-screen-on are all off.
 */
package com.quatalin.quran

import androidx.databinding.Observable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class QuranViewModelListener16(private val viewModel: QuranViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        viewModel.viewModelScope.launch {
            viewModel.quranDataSource.setAutoPlay(viewModel.autoPlay.get())

            if (!viewModel.autoPlay.get()) {

                if (!viewModel.notificationEnabled.get() && !viewModel.keepScreenOn.get()) {

                    // The data source has already been sent false by the time this runs.
                    viewModel.autoPlay.set(true)
                }
            }
        }
    }
}
