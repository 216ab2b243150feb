/*
 * Reacts to changes of selectedWordByWord: a downloaded choice loads its data and becomes the
 * repository's word-by-word type, otherwise an ASK_TO_DOWNLOAD event is sent.
 */
package com.quatalin.quran.wordbyword

import androidx.databinding.Observable
import androidx.lifecycle.viewModelScope
import app.data.OneTimeValue
import com.quatalin.core.common.enums.WordByWordQuranEvents
import kotlinx.coroutines.launch

class WordByWordPropertyChangedCallback(private val viewModel: WordByWordViewModel) :
    Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        viewModel.selectedWordByWord.get()?.let {
            if (it.downloaded) {
                viewModel.viewModelScope.launch {
                    // Passes false as getData's second argument; the type below is stored as soon
                    // as the coroutine is launched, without waiting for loading to finish.
                    viewModel.getData(it, false)
                }
                viewModel.translationRepository.wordByWordType = it
            } else {
                viewModel.eventsLiveData.setValue(OneTimeValue(WordByWordQuranEvents.ASK_TO_DOWNLOAD))
            }
        }
    }
}
