/*
 * Models search states as a closed set: UI-model results with an optional translator and AI-search
 * flag, Quran-model results, an error with its exception, empty, or loading.
 */
package com.quatalin.core.models

import com.quatalin.core.common.enums.TranslationAndTafseer

sealed class QuranSearchResults {

    data class SearchResults(
        val searchResults: List<SearchUiModel>,
        val translator: TranslationAndTafseer? = null,
        val isAiSearchTriggered: Boolean = false
    ) : QuranSearchResults()

    data class QuranResults(
        val searchResults: List<QuranModel>,
        val translator: TranslationAndTafseer? = null
    ) : QuranSearchResults()

    data class Error(val exception: Exception) : QuranSearchResults()
    object Nothing : QuranSearchResults()
    object Loading : QuranSearchResults()
}
