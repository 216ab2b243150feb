/*
 * Click handler used as a View listener function: it finds the line matching the entry key, builds
 * a QuranModel from it, and pushes the ayat, model and line into the holder's view model before
 * asking for the menu.
 */
package com.quatalin.quran

import android.view.View
import androidx.lifecycle.viewModelScope
import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.models.LineQuran
import com.quatalin.core.models.QuranModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import legal.Event

/** Selects the ayat of the clicked line and opens the ayat menu. */
internal class FifteenLineItemClickAction(
    private val lines: List<LineQuran>,
    private val owner: FifteenLineQuranPageAdapter.FifteenLineViewHolder,
    private val entry: Map.Entry<Int, String>,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // first throws NoSuchElementException if no line has entry.key as its ayatId, so the entry
        // must come from these same lines.
        lines.first { it.ayatId == entry.key }
            .let { line ->
                owner.viewModel.run {
                    _currentAyatId.i(line.ayatId)
                    val quran = QuranModel.getQuranObject(line)
                    quran.arabic = line.arabic

                    _currentQuran.i(quran)

                    // The note is collected later in viewModelScope and written onto the same
                    // quran object already handed on, so readers may first see it without a note.
                    repository.getAyatNote(line.ayatId)
                        .onEach { note -> quran.note = note }
                        .launchIn(viewModelScope)

                    _currentLine.i(line)
                    resetAllNote(line.ayatId)
                    _selectedAyat.k(Event(listOf(quran)))
                    repository.saveSelectedAyats(listOf(quran))
                    _events.k(Event(QuranEvents.OPEN_MENU))
                }
            }
    }
}
