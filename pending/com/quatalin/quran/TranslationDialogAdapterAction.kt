package com.quatalin.quran

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TranslationDialogAdapterAction(
    private val viewModel: QuranViewModel
) {
    suspend fun execute() {
        // Tafseer entries are left out of the dialog list.
        viewModel.translationsList =
            viewModel.quranDataSource.loadAllSurahs().filter { !it.tafseer }
        withContext(Dispatchers.Main) {
            // Runs on Main, and is skipped if translationsList is null by then.
            viewModel.translationsList?.let { viewModel.filterTranslations() }
        }
    }
}
