package com.quatalin.quran

import androidx.lifecycle.viewModelScope
import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.common.enums.TranslationAndTafseer
import app.data.OneTimeValue
import kotlinx.coroutines.launch

class TranslationDownloadTask(
        private val viewModel: QuranViewModel,
        private val tafseer: TranslationAndTafseer,
        private val shouldUpdate: Boolean
) {

    fun finishDownload() {
        // postValue lets this run off the main thread; observers get the event later on it.
        viewModel.quranEvents.postValue(OneTimeValue(QuranEvents.DOWNLOAD_TRANSLATION_END))
        tafseer.inProgress = false
        viewModel.isTranslationLoaded = false

        // A follow-up update runs only when the caller asked for one and the download is the item the user picked.
        if (shouldUpdate && viewModel.selectedTranslation == tafseer) {
            viewModel.viewModelScope.launch {
                viewModel.updateTranslationAndTafseer(tafseer)
            }
        }
    }

}
