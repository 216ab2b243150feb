/*
 * Callable that ignores its Unit argument and posts a failed-download Event to the view model's
 * uiEvents.
 */
package com.quatalin.quran.search

import com.quatalin.core.common.enums.QuranEvents
import legal.Event

class DownloadFailureAction(private val viewModel: QuranSearchViewModel) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        viewModel.uiEvents.k(Event(QuranEvents.FAILED_TO_DOWNLOAD_ALRIRO_BOOK))
    }
}
