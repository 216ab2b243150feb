/*
 * The child order matters: SearchResultsCollector casts adapters[0] to FeatureSearchAdapter and
 * adapters[1] to QuranSuggestionAdapter.
 */
package com.quatalin.quran.search

import androidx.recyclerview.widget.ConcatAdapter

/**
 * Creates a ConcatAdapter composed of:
 * 1. [FeatureSearchAdapter]
 * 2. [QuranSuggestionAdapter]
 * Also sets the ConcatAdapter on [QuranSearchAdapter].
 */
class QuranSearchConcatAdapterFactory(
    private val viewModel: QuranSearchViewModel
) : () -> ConcatAdapter {

    override fun invoke(): ConcatAdapter {
        // Both children take their callbacks from this same adapter instance.
        val quranSearchAdapter = viewModel.quranSearchAdapter.value
        return ConcatAdapter(
            FeatureSearchAdapter(
                FeatureSearchCallbacks(quranSearchAdapter),
                quranSearchAdapter.viewModel.appSettings
            ),
            QuranSuggestionAdapter(
                quranSearchAdapter.viewModel,
                QuranSuggestionCallbacks(quranSearchAdapter)
            )
        ).also {
            // Storing the result lets later code reach both child adapters through
            // quranSearchAdapter.concatAdapter.
            quranSearchAdapter.concatAdapter = it
        }
    }
}
