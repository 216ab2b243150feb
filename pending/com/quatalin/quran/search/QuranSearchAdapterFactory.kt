/*
 * Builds a fresh QuranSearchAdapter with callbacks tied to the same view model on every call.
 */
package com.quatalin.quran.search

class QuranSearchAdapterFactory(
    private val viewModel: QuranSearchViewModel
) : () -> QuranSearchAdapter {

    override fun invoke(): QuranSearchAdapter =
        QuranSearchAdapter(viewModel, QuranSearchCallbacks(viewModel))
}
