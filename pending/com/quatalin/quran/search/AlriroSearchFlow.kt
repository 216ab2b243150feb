package com.quatalin.quran.search

import adapters.SearchResultAdapter
import com.quatalin.core.common.enums.Language
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

// Emits the initial list, then the fetched list, and refreshes the adapter on the main thread
fun QuranSearchViewModel.alriroSearchFlow(languageCode: Language) = flow {
    val results = alriroRepository.getInitialSearchList(languageCode)
    emit(results)

    val results1 = alriroRepository.fetchSearchList(languageCode)
    emit(results1)

    // Reached only after both emissions return to this flow.
    withContext(Dispatchers.Main) {
        // A null value skips the refresh; a non-null value of another type throws here.
        val pagingAdapter = recentSearchesLive.d() as SearchResultAdapter<*, *, *>?
        pagingAdapter?.j()
    }
}
