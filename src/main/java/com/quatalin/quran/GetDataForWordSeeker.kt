/*
 * Runs the data source's meaning search for a list of words inside a suspend call.
 */
package com.quatalin.quran

import com.quatalin.core.models.WordsWithMeaning
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetDataForWordSeeker(
    private val viewModel: QuranViewModel,
    private val words: List<WordsWithMeaning>,
) {

    suspend operator fun invoke() {
        // The search result is passed to let, but the block never uses it.
        viewModel.quranDataSource.searchWordsMeaning(words).let {
            withContext(Dispatchers.Main) {
            }
        }
    }
}
