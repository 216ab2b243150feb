/*
 * Applies a finished alriro search to QuranSearchViewModel. It hides the progress indicator and
 * pushes the search params and selected index into the alriro view model. When both params and
 * alriroResultsByType exist, it refreshes the count message and list from them. It then feeds the
 * ALL entry of the separate results argument into the pager. The ALRIRO_SEARCH policy is applied
 * last, and its failures are printed without being rethrown.
 */
package com.quatalin.quran.search

import com.quatalin.R
import com.quatalin.core.common.enums.AlriroType
import com.quatalin.core.models.AlriroWithTranslation
import com.quatalin.core.models.PoliciesEnum

internal fun QuranSearchViewModel.updateAlriroSearchResults(
    results: HashMap<AlriroType, List<AlriroWithTranslation>>
) = isProgressVisible.set(false).also {
    alriroViewModel?.setAlriroSearchParams(alriroSearchParams)
    alriroViewModel?.getAllAdapter()?.selectedIndex?.set(selectedIndex)
    alriroSearchParams?.let { params ->
        alriroResultsByType?.let { resultsByType ->
            if (resultsByType.size == 0) alriroRepository.loadAlriroFor(params)
            resultCountMessage.value =
                Pair(R.string.no_of_records_found, resultsByType[AlriroType.ALL]?.size)
            alriroSearchParams?.let { alriroViewModel?.updateSearchListAdapter(resultsByType, it) }
        }
    }
    results[AlriroType.ALL]?.let { searchResults ->
        pagerListener.pages = searchResults
        // Exact match stores the count in verseStart and clears verseEnd, and any other mode does
        // the reverse, so one bound is null at a time; e.g. 12 exact-mode results give verseStart
        // 12, verseEnd null.
        if (matchMode.value == exactMatchType) {
            verseStart.set(searchResults.size)
            verseEnd.set(null)
        } else {
            verseEnd.set(searchResults.size)
            verseStart.set(null)
        }
    }
    try {
        policyTrigger.policyHandler.value.applyPolicy(PoliciesEnum.ALRIRO_SEARCH)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
