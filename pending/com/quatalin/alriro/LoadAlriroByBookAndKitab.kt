/*
 * Loads the entries of one book and kitab in the chosen translation, then passes the result to the
 * toolbar count, the pager adapter and the tabs before navigating to the list. A pending last-seen
 * number, if one is set, scrolls the all-entries list to that entry once.
 */
package com.quatalin.alriro

import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.AlriroType
import com.quatalin.core.common.enums.Language

internal suspend fun loadAlriroByBookAndKitab(model: AlriroViewModel, book: Int, kitab: Int, currentTranslationLanguage: Language) {
    val alriroMap = model.alriroService.countBookmarks(
        book, kitab, model.getTranslation(currentTranslationLanguage).alriroLanguageId)
    if (model.lastSeenAlriroNumber != null) {
        // Scrolls to the last seen alriro; the index is -1 when it is not in the list
        alriroMap[AlriroType.ALL]?.let { list ->
            val lastSeen = alriroMap[AlriroType.ALL]?.firstOrNull {
                it.alriro.alriroNo == model.lastSeenAlriroNumber
            }
            list.indexOf(lastSeen)
        }?.let {
            model.allAdapter.recyclerView.scrollToPosition(it)
        }
    }
    // Cleared even when no match was found, so a later load does not scroll again.
    model.lastSeenAlriroNumber = null

    model._toolbarText.k(
        Pair(
            alriroMap[AlriroType.ALL]?.size, R.string.alriro
        )
    )

    model.alriroPagerAdapter.submitTranslations(alriroMap)
    // Throws if no AlriroEnum has this book number.
    val currentBook = AlriroEnum.values().first { it.number == book }
    model.updateTabsVisibilityAndCount(currentBook, alriroMap)
    model.navigateToAlriroList()
}
