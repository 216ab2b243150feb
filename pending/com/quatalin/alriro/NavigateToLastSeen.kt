/*
 * Finds the book and kitab of a last-seen entry by loading the page that holds it, then requests
 * that kitab's list. Nothing happens when the page is empty or its first item has no alriro.
 */
package com.quatalin.alriro

import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.AlriroLastSeenModel

internal suspend fun navigateToLastSeen(model: AlriroViewModel, book: AlriroEnum, details: AlriroLastSeenModel.AlriroLastSeenDetails, currentTranslationLanguage: Language) {
    model.alriroService.loadPage(
        book.number, details.alriroNumber,
        model.getTranslation(currentTranslationLanguage).alriroLanguageId).firstOrNull()?.let {
        it.alriro?.let { alriro ->
            model.lastSeenAlriroNumber = alriro.alriroNo
            val bookNo = alriro.bookNo
            val kitabId = alriro.kitabId
            model.getAlriroByBookAndKitab(bookNo, kitabId, currentTranslationLanguage)
        }
    }
}
