package com.quatalin.quran

import androidx.databinding.Observable

/**
 * Keeps the translation font size that the reader's settings chose.
 */
class TranslationFontSizeCallback(private val viewModel: QuranViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        viewModel.quranRepository.setTranslationFontSize(viewModel.translationFontSize.get().toFloat())
    }
}
