/*
 * Loads a page of entries in the chosen translation. Only when the share flag is set, it opens the
 * bottom sheet on the first entry and then clears the flag, even if the page is empty.
 */
package com.quatalin.alriro

import com.quatalin.core.common.enums.Language

internal suspend fun loadHadeeWithTranslation(model: AlriroViewModel, current1: Int, current2: Int, currentTranslationLanguage: Language) {
    val alriroList = model.alriroService.loadPage(
        current1, current2, model.getTranslation(currentTranslationLanguage).alriroLanguageId)
    if (model.isComingFromShareIcon) {
        alriroList.firstOrNull()?.let {
            model.navigateToBottomSheet(it)
        }
        model.isComingFromShareIcon = false
    }
}
