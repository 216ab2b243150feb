/*
 * Joins the translations and explanations lists, translations first, and sets the combined list on
 * tabTranslations.
 */
package com.quatalin.quran

internal class ShowTranslationListAction(
    private val viewModel: QuranViewModel
) {
    suspend fun execute() {
        val loadAllSurahs = viewModel.quranDataSource.getTranslationsList() + viewModel.quranDataSource.getExplanationsList()
        viewModel.tabTranslations.set(loadAllSurahs)
    }
}
