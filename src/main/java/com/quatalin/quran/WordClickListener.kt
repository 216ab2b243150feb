package com.quatalin.quran

import android.view.View
import androidx.lifecycle.viewModelScope
import app.data.OneTimeValue
import app.quran.ui.QuranLinesAdapter
import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.models.LineQuran
import com.quatalin.core.models.QuranModel
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Click on one ayat of a fifteen-line page (QuranLinesAdapter's link spans; the entry key is that
 * ayat's id): the ayat becomes LineQuranViewModel's selection, its bookmark state follows it, and
 * the ayat menu opens. The same job as FifteenLineClickHandler, on the current view model.
 */
class WordClickListener(
    private val lines: List<LineQuran>,
    private val holder: QuranLinesAdapter.LineViewHolder,
    private val entry: Map.Entry<Int, String>,
) : (View) -> Unit {
    private companion object {
        // One bookmark collection per view model, replaced on each new selection.
        val bookmarkJobs = WeakHashMap<Any, Job>()
    }

    override fun invoke(view: View) {
        // first throws NoSuchElementException if no line has this ayat id.
        val line = lines.first { it.ayatId == entry.key }
        val selectedModel = QuranModel.getQuranObject(line).apply { arabic = line.arabic }
        holder.viewModel.run {
            selectedAyatId = line.ayatId
            selectedQuranModel.set(selectedModel)
            bookmarkJobs.remove(this)?.cancel()
            bookmarkJobs[this] = quranRepository.observeBookmark(line.ayatId)
                .onEach { selectedModel.bookmarkStatus.value = it }
                .launchIn(viewModelScope)
            selectedLineQuran.set(line)
            selectAyatById(line.ayatId)
            quranModelsLiveData.value = OneTimeValue(listOf(selectedModel))
            eventLiveData.value = OneTimeValue(QuranEvents.OPEN_MENU)
        }
    }
}
