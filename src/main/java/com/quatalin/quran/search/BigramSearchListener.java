/*
 * Handles a tap on a search suggestion: the tapped text becomes the view model's query, then a
 * session analytics event is sent through the view model's analytics object. A null text is
 * rejected before either step runs.
 */
package com.quatalin.quran.search;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.util.TransportComponentFactory;

public final class BigramSearchListener implements SearchResultsAdapter.SearchItemClickListener {
    public final QuranSearchViewModel viewModel;

    public BigramSearchListener(QuranSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onItemClick(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        QuranSearchViewModel viewModel = this.viewModel;
        viewModel.getQuery().set(string);
        TransportComponentFactory.sendSessionEvent("search_via_bigram_trigram", viewModel.analytics);
    }
}
