/*
 * Handles a tap on one ayat of a fifteen-line Quran page. It finds the line matching the entry's
 * key, builds a QuranModel carrying that line's Arabic text, pushes the selection into the
 * holder's view model, and ends by emitting OPEN_MENU.
 */
package com.quatalin.quran

import android.view.View

import androidx.lifecycle.viewModelScope

import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.models.LineQuran
import com.quatalin.core.models.QuranModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import event.EventResult

class FifteenLineClickHandler(
    private val lines: List<LineQuran>,
    private val holder: FifteenLineQuranPageAdapter.FifteenLineViewHolder,
    private val entry: Map.Entry<Int, String>,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // first() throws NoSuchElementException if no line has ayatId equal to entry.key.
        lines.first { it.ayatId == entry.key }.apply line@{
            val selectedModel = QuranModel.getQuranObject(this).apply {
                arabic = this@line.arabic
            }

            holder.viewModel.run {
                selectedAyatId.j(ayatId)
                selectedModelState.j(selectedModel)
                // Every tap launches a new collection of the chapter-data flow in viewModelScope.
                repository.getAyatChapterData(ayatId).onEach(
                    LineQuranOnFifteenLineItemClick(
                        selectedModel
                    )
                ).launchIn(viewModelScope)
                lineSelected.j(this@line)
                onAyatSelected(ayatId)
                modelsState.k(EventResult(listOf(selectedModel)))
                repository.setHighlightAyats(listOf(selectedModel))
                menuEvents.k(EventResult(QuranEvents.OPEN_MENU))
            }
        }
    }
}
