package com.quatalin.quran

internal class ShowTranslationListAction(
    private val viewModel: QuranViewModel
) {
    suspend fun execute() {
        val loadAllSurahs = viewModel.quranDataSource.loadAllSurahs()
        // Passes the full list, tafseer included, unlike the translation dialog path.
        viewModel.translationListLiveData.k(loadAllSurahs)
    }
}
