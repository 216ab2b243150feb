/*
 * Deletes the view model's selected translation; does nothing when none is selected.
 */
package com.quatalin.quran

class DeleteTranslationAction(private val viewModel: QuranViewModel) {

    suspend fun run() {
        viewModel.selectedTranslation?.let {
            viewModel.quranDataSource.deleteTranslation(it)
        }
    }
}
