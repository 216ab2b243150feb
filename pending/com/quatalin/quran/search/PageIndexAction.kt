/*
 * Callable that forwards each page index it receives to pageEvents.
 */
package com.quatalin.quran.search

class PageIndexAction(private val viewModel: QuranSearchViewModel) : (Int) -> Unit {
    override fun invoke(value: Int) {
        viewModel.pageEvents.k(value)
    }
}
