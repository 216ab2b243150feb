/*
 * Each emitted outcome becomes view-model and adapter updates, and every branch first hides the
 * progress indicator. In the SearchResults branch, showQuranOnly replaces quranModels directly.
 * Otherwise that branch fills the concat adapter's feature list at index 0 and its suggestion list
 * at index 1. QuranResults appends more verses to quranModels and to the suggestion list. Error
 * shows NO_RECORD_FOUND. The positional casts depend on the child order set by
 * QuranSearchConcatAdapterFactory.
 */
package com.quatalin.quran.search

import com.quatalin.core.common.enums.SearchTypes
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.models.QuranSearchResults
import com.quatalin.core.models.SearchUiModel
import com.quatalin.quran.search.QuranSearchViewModel.InputErrorType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles collecting and dispatching Quran search results based on type and filter.
 * In some cases the viewModel needs to be updated directly.
 */
class SearchResultsCollector(
    private val viewModel: QuranSearchViewModel,
    private val showQuranOnly: Boolean
) : FlowCollector<QuranSearchResults> {

    override suspend fun emit(result: QuranSearchResults) {

        when (result) {
            is QuranSearchResults.SearchResults -> {
                viewModel.isProgressVisible.set(false)
                if (result.searchResults.isNotEmpty()) {
                    viewModel.inputError.set(null)
                    if (showQuranOnly) {
                        // first() needs at least one QuranResults entry in the list and throws
                        // NoSuchElementException if none is present.
                        viewModel.quranModels = result.searchResults
                            .filterIsInstance<SearchUiModel.QuranResults>()
                            .first()
                            .quranResults
                            .toMutableList()
                        viewModel.updateQuranSearchResults()
                    } else {
                        result.translator?.let {
                            // The translator is reselected only when it differs from the current
                            // one.
                            if (viewModel.selectedTranslation.value != it) {
                                viewModel.selectTranslator(it)
                            }
                        }
                        viewModel.searchType.set(SearchTypes.QURAN)
                        val adapter = viewModel.quranSearchAdapter.value
                        adapter.isAiSearchTriggered = result.isAiSearchTriggered
                        adapter.concatAdapter?.let { concatAdapter ->
                            (concatAdapter.adapters[0] as FeatureSearchAdapter).apply {
                                // Items are appended, so earlier feature entries remain. A
                                // trailing QuranResults entry is dropped because its verses go to
                                // the suggestion adapter below; e.g. [A, B, QuranResults] adds
                                // only A and B, while a QuranResults entry elsewhere is kept.
                                items.addAll(
                                    if (result.searchResults.isNotEmpty() &&
                                        result.searchResults[result.searchResults.lastIndex]
                                                is SearchUiModel.QuranResults
                                    ) {
                                        result.searchResults.subList(
                                            0, result.searchResults.lastIndex
                                        )
                                    } else {
                                        result.searchResults
                                    }
                                )
                                notifyDataSetChanged()
                            }
                        }
                        // If the verse list is absent or empty, the suggestion adapter and
                        // quranModels are left untouched.
                        result.searchResults
                            .filterIsInstance<SearchUiModel.QuranResults>()
                            .firstOrNull()
                            ?.quranResults
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { keywordResults ->
                                adapter.concatAdapter?.let { concatAdapter ->
                                    (concatAdapter.adapters[1] as QuranSuggestionAdapter).apply {
                                        items = keywordResults.toMutableList()
                                        notifyDataSetChanged()
                                        // items and quranModels get separate copies, so the
                                        // QuranResults branch must append to each of them.
                                        adapter.viewModel.quranModels = ArrayList(keywordResults)
                                        adapter.viewModel.updateQuranSearchResults()
                                    }
                                }
                            }
                    }
                } else {
                    viewModel.inputError.set(InputErrorType.NO_RECORD_FOUND)
                }
            }

            is QuranSearchResults.QuranResults -> {
                viewModel.isProgressVisible.set(false)
                // An empty follow-up page only hides progress; unlike the SearchResults branch, it
                // shows no error.
                if (result.searchResults.isNotEmpty()) {
                    viewModel.inputError.set(null)
                    result.translator?.let {
                        if (viewModel.selectedTranslation.value != it) {
                            viewModel.selectTranslator(it)
                        }
                    }
                    viewModel.searchType.set(SearchTypes.QURAN)
                    // If quranModels is null, this append is skipped, but the suggestion list
                    // below can still grow.
                    viewModel.quranModels?.addAll(result.searchResults)
                    val adapter = viewModel.quranSearchAdapter.value
                    val newItems = result.searchResults
                    adapter.concatAdapter?.let { concatAdapter ->
                        val quranSuggestionAdapter = concatAdapter.adapters[1] as QuranSuggestionAdapter
                        // New verses are added only if the suggestion adapter already holds a
                        // list.
                        quranSuggestionAdapter.items?.let { items ->
                            items.addAll(newItems)
                            quranSuggestionAdapter.notifyDataSetChanged()
                        }
                    }
                    viewModel.updateQuranSearchResults()
                }
            }

            is QuranSearchResults.Error -> {
                viewModel.isProgressVisible.set(false)
                viewModel.inputError.set(InputErrorType.NO_RECORD_FOUND)
            }
        }
    }
}
