/*
 * Loads every translation for one ayat into the view model, then runs the callback on the main
 * thread.
 */
package com.quatalin.quran

import com.quatalin.core.models.QuranModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAllTranslations(
    private val viewModel: QuranViewModel,
    private val ayat: QuranModel,
    private val onComplete: (Unit) -> Unit
) {

    suspend operator fun invoke() {
        viewModel.allTranslations = viewModel.quranDataSource.getAllTranslations(ayat.ayatId)

        // The callback runs only after allTranslations has been assigned, so it can read the new
        // list.
        withContext(Dispatchers.Main) {
            onComplete(Unit)
        }
    }
}
