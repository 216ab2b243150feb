/*
 * Groups search hits, each with ayat, surah and para ids and text, under one translation label.
 */
package com.quatalin.core.models

data class QuranSearchUiModel(
    val translationBy: String,
    val searchResults: List<SearchResults>
) {

    data class SearchResults(
        val ayatId: Int,
        val surahId: Int,
        val text: String,
        val paraId: Int,
    )

}
