/*
 * Fetches trigram suggestions for the current query on the IO dispatcher. It then switches to Main
 * to publish them and refresh quranSearchAdapterHolder, so the view updates run on the main
 * thread.
 */
package com.quatalin.quran.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun QuranSearchViewModel.provideBiAndTrigram() = with(Dispatchers) {
    withContext(IO) {
        val suggestions = quranRepository.provideTrigram(quranSearchParams.query)
        withContext(Main) {
            biAndTrigramSuggestions.value = suggestions
            with(quranSearchAdapterHolder) {
                this@with.items = suggestions
                notifyDataSetChanged()
            }
        }
    }
}
