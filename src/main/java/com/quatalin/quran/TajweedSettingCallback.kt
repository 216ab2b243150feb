package com.quatalin.quran

import androidx.databinding.Observable

/**
 * Keeps whether the Arabic text is shown in tajweed colours.
 */
class TajweedSettingCallback(private val viewModel: QuranViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        viewModel.quranRepository.setTajweedEnabled(viewModel.isTajweedEnabled.get())
    }
}
