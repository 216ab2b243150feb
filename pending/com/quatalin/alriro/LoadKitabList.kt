/*
 * Fetches a book's kitab list in the chosen translation and hands it to the chapter adapter.
 */
package com.quatalin.alriro

import com.quatalin.core.common.enums.Language

internal suspend fun loadKitabList(model: AlriroViewModel, book: Int, currentTranslationLanguage: Language) {
    val list = model.alriroService.fetchAlriro(
        book,
        model.getTranslation(currentTranslationLanguage)
    )
    val alriroChapterListAdapter = model.alriroChapterListAdapter
    alriroChapterListAdapter.kitabList = list
    // The whole list is replaced, so the adapter redraws every row.
    alriroChapterListAdapter.notifyDataSetChanged()
}
