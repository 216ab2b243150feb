package com.quatalin.quran.search

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import app.databinding.QuranSearchBinding8
import app.quran.search.SearchSuggestionAdapter
import app.repository.QuranReadingRepository
import app.repository.QuranSearchRepository
import com.quatalin.core.common.enums.Language

/*
 * Names the search box screen (QuranSearchFragment, SuggestionLoader) reads, answered by the
 * current classes.
 */

/** The search box's text view (fragment_quran_search's AppCompatAutoCompleteTextView). */
val QuranSearchBinding8.autoComplete: AppCompatAutoCompleteTextView get() = searchInput

/** The language searches start in: that of the selected translation. */
fun QuranReadingRepository.defaultLanguage(): Language = getSelectedTranslation()?.language ?: Language.URDU

/** The bigrams and trigrams that continue a Quran query. */
suspend fun QuranSearchRepository.getSuggestions(query: String): List<String> = provideTrigram(query)

/** The suggestion strings the suggestion list shows. */
var SearchSuggestionAdapter.suggestions: List<String>?
    get() = items
    set(value) { items = value }
