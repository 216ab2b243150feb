/*
 * When registered on isTafseerVisible, each change writes its current value to quranRepository;
 * sender and propertyId are ignored.
 */
package com.quatalin.quran

import androidx.databinding.Observable

/**
 * Keeps whether the reader shows the tafseer.
 */
class TafseerSettingCallback(private val viewModel: QuranViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        viewModel.quranRepository.setTafseerVisible(viewModel.isTafseerVisible.get())
    }
}
