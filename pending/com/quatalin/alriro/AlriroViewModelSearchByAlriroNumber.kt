/*
 * Combines the search results for every book in the search params and sends them to the detail
 * screen. For each book, it loads one page using the book number, a number parsed from the search
 * query, and the language id of the book's translation.
 */
package com.quatalin.alriro

import app.data.OneTimeValue
import com.quatalin.core.common.enums.AlriroEvents
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.AlriroSearchParams
import com.quatalin.core.models.AlriroWithTranslation

private suspend fun AlriroViewModel.searchByAlriroNumber(
    params: AlriroSearchParams,
    viewModel: AlriroViewModel,
    language: Language
) {
    val list = mutableListOf<AlriroWithTranslation>()
    params.alriroBook.forEach {
        val translation = viewModel.getTranslation(language, it)
        // The value depends only on params, so every book gets the same page argument. toInt
        // throws NumberFormatException if the query is not a decimal integer.
        val x = alriroService.buildSearchQuery(params).toInt()
        list.addAll(
            alriroService.loadPage(
                it.number,
                x,
                translation.alriroLanguageId
            )
        )
    }
    // The list goes to three setters, and then NAV_TO_ALRIRO_DETAIL is posted.
    setListForDetailScreen(list)
    alriroService.setAlriroList(list)
    setAlriroDetailList(list)
    eventObserver.k(OneTimeValue(AlriroEvents.NAV_TO_ALRIRO_DETAIL))
}
