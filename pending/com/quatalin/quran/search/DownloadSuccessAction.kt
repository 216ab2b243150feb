package com.quatalin.quran.search

import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.models.SelectedAlriroModel
import legal.Event

/**
 * The Unit argument is ignored; selectedAlriroBook.number must index a SelectedAlriroModel in
 * alriroSelector.items, or the cast throws.
 */
class DownloadSuccessAction(private val viewModel: QuranSearchViewModel) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        with(viewModel) {
            uiEvents.k(Event(QuranEvents.SUCCESSFULLY_DOWNLOAD_ALRIRO_BOOK))
            (alriroSelector.items[selectedAlriroBook.number] as SelectedAlriroModel).isChecked.i(
                true
            )
            alriroSelector.notifyDataSetChanged()
            alriroSelectionIndex.i(0)
        }
    }
}
