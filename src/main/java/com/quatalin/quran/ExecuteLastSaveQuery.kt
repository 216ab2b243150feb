/*
 * Reloads translations for the verses on screen using the repository's selected translation and
 * type, reloads topics when the view model asks for it, then on the main thread resets headers,
 * stops playback and posts CLOSE_PLAYER followed by TRANSLATION_CHANGED.
 */
package com.quatalin.quran

import app.data.OneTimeValue
import app.repository.QuranReadingRepository
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.common.enums.QuranEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExecuteLastSaveQuery(private val viewModel: QuranViewModel) {

    suspend operator fun invoke() {
        try {
            // If no verses are loaded, the chain yields null and the verses field is set to null.
            viewModel.verses.set(viewModel.verses.get()?.map {
                it.ayatId
            }?.let { ids ->
                viewModel.quranDataSource.updateTranslations(
                    viewModel.quranDataSource.translation,
                    viewModel.quranDataSource.translationType,
                    ids
                )
            })
            if (viewModel.shouldRefreshQuran) viewModel.loadQuranTopics()
            withContext(Dispatchers.Main) {
                // Headers stay as they are when the screen was opened from either Urdu Mutradif
                // source.
                if (viewModel.sourceScreen != "navFromUrduMutradif" && viewModel.sourceScreen != "navFromUrduMutradifWordFragment") {
                    viewModel.updateHeaders(0)
                }
                viewModel.playerController.stop()
                viewModel.events.postValue(OneTimeValue(QuranEvents.CLOSE_PLAYER))
                viewModel.events.postValue(OneTimeValue(QuranEvents.TRANSLATION_CHANGED))
            }
        } catch (e: Exception) {
            // Any failure is only printed, so the steps after the failing one do not run.
            e.printStackTrace()
        }
    }
}

// The repository's selection under the names this reload reads, and its update with the ids last.
private val QuranReadingRepository.translation get() = getSelectedTranslation()
private val QuranReadingRepository.translationType get() = getTranslationType()
private suspend fun QuranReadingRepository.updateTranslations(translation: TranslationAndTafseer?, type: TranslationAndTafseer?, ids: List<Int>) =
    updateTranslations(ids, translation, type)
