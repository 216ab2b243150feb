/*
 * Applies a chosen translation or tafseer. The tafseer flag decides whether it goes into
 * selectedTafseer, which also sets tafseerUpdated, or into selectedTranslation; both paths save it
 * through saveTranslation. It then reruns executeLastSaveQuery on a detached coroutine over
 * ioDispatcher and sends TRANSLATION_SELECTED without waiting for that query.
 */
package com.quatalin.quran

import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.common.enums.TranslationAndTafseer
import app.data.OneTimeValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TranslationAndTafseerUpdate(private val tafseer: TranslationAndTafseer, private val viewModel: QuranViewModel) {

    suspend fun run() {
        if (tafseer.tafseer) {
            viewModel.selectedTafseer.k(tafseer)
            viewModel.quranDataSource.saveTranslation(tafseer)
            viewModel.tafseerUpdated.k(true)
        } else {
            viewModel.selectedTranslation.k(tafseer)
            viewModel.quranDataSource.saveTranslation(tafseer)
        }
        CoroutineScope(viewModel.ioDispatcher).launch {
            executeLastSaveQuery(viewModel)
        }
        viewModel.quranEvents.i(OneTimeValue(QuranEvents.TRANSLATION_SELECTED))
    }

}
