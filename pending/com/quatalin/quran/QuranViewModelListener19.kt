/*
 * Sends the keep-screen-on flag to the data source on any change, then switches it back on when
 * it, notifications and auto-play are all off.
 */
package com.quatalin.quran

import androidx.databinding.Observable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class QuranViewModelListener19(private val viewModel: QuranViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        viewModel.viewModelScope.launch {
            viewModel.quranDataSource.setKeepScreenOn(viewModel.keepScreenOn.get())
            if (!viewModel.keepScreenOn.get()) {
                if (!viewModel.notificationEnabled.get() && !viewModel.autoPlay.get()) {
                    // The data source has already been sent false by the time this runs.
                    viewModel.keepScreenOn.set(true)
                }

            }
        }
    }
}
