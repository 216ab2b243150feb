/*
 * Sends the notification flag to the data source on any change, then switches notifications back
 * on when they, auto-play and keep-screen-on are all off.
 */
package com.quatalin.quran

import androidx.databinding.Observable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class QuranViewModelListener18(private val viewModel: QuranViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        viewModel.viewModelScope.launch {
            viewModel.quranDataSource.setNotificationEnabled(viewModel.notificationEnabled.get())
            if (!viewModel.notificationEnabled.get()) {
                if (!viewModel.autoPlay.get() && !viewModel.keepScreenOn.get()) {
                    // The data source has already been sent false by the time this runs.
                    viewModel.notificationEnabled.set(true)
                }

            }
        }
    }
}
