package com.quatalin.quran

import androidx.databinding.Observable

/**
 * Keeps the Arabic font size that the reader's settings chose.
 */
class ArabicFontSizeCallback(private val viewModel: QuranViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        viewModel.quranRepository.setArabicFontSize(viewModel.arabicFontSize.get().toFloat())
    }
}
