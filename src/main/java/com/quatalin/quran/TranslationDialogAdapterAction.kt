package com.quatalin.quran

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TranslationDialogAdapterAction(
    private val viewModel: QuranViewModel
) {
    suspend fun execute() {
        // Tafseer entries are left out of the dialog list.
        viewModel.allTranslationsList =
            viewModel.quranDataSource.getTranslationsList().filterTo(ArrayList()) { !it.tafseer }
        withContext(Dispatchers.Main) {
            // Runs on Main, and is skipped if allTranslationsList is null by then.
            viewModel.allTranslationsList?.let { viewModel.filterTranslations() }
        }
    }
}
