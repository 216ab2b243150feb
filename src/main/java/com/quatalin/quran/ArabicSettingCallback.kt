package com.quatalin.quran

import androidx.databinding.Observable

/**
 * Keeps whether the reader shows the Arabic text.
 */
class ArabicSettingCallback(private val viewModel: QuranViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        viewModel.quranRepository.setArabicVisible(viewModel.isArabicVisible.get())
    }
}
