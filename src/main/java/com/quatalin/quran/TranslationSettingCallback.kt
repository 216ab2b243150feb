/*
 * Each property change reported to this callback saves isTranslationVisible's current value
 * through quranRepository, whatever the sender or property id.
 */
package com.quatalin.quran

import androidx.databinding.Observable

/**
 * Keeps whether the reader shows the translation.
 */
class TranslationSettingCallback(private val viewModel: QuranViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        viewModel.quranRepository.setTranslationVisible(viewModel.isTranslationVisible.get())
    }
}
