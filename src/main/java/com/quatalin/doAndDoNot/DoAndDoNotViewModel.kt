/*
 * Holds the list state for the do and don't screen. loadRange starts a coroutine on ioScope, which
 * reads rows for the range from the repository. It then switches to the main thread and publishes
 * the rows both to the observable field and to the adapter. The adapter keeps a back reference to
 * this view model, and startAyat and endAyat are seeded once from the reading settings.
 */
package com.quatalin.doAndDoNot

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.data2.AuthListener
import app.tordelia.ui.DoAndDoNotAdapter
import app.player.BaseViewModel
import app.repository.DoAndDoNotRepository
import app.repository.QuranReadingRepository
import com.quatalin.core.models.DoAndDoNotData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class DoAndDoNotViewModel(app: Application) : BaseViewModel(app) {
    val quranRepository: DoAndDoNotRepository by inject()
    val analytics: AuthListener by inject()
    val doAndDoNotData = ObservableField<List<DoAndDoNotData>>()

    val adapter = DoAndDoNotAdapter().apply {
        // The adapter gets this view model so that its items can reach its state.
        this.viewModel = this@DoAndDoNotViewModel
        this.items = arrayListOf()
    }
    val isLoading = ObservableBoolean(false)
    val settings: QuranReadingRepository by inject()
    /**
     * Property initializers run in declaration order, and settings resolves lazily on its first
     * use here. startAyat takes the current surah and endAyat the current ayah index.
     */
    val startAyat = ObservableInt(settings.getCurrentSurah())
    val endAyat = ObservableInt(settings.getCurrentAyahIndex())

    /**
     * Loads DoAndDont data for a given range using IntRange.
     */
    fun loadRange(range: IntRange) {
        ioScope.launch {
              getDoAndDontData(range)
        }
    }

    /**
     * Reads the rows of range and shows them in the list.
     */
    private suspend fun getDoAndDontData(range: IntRange) {
        // A null result becomes an empty list, so the adapter is cleared rather than left showing
        // the previous range.
        val items = quranRepository.getDoAndDoNotItems(range) ?: emptyList()
        // The observable field and the adapter are UI-facing, so both are updated on Main after
        // the read finishes off the main thread.
        withContext(Dispatchers.Main) {
            doAndDoNotData.set(items)
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
    }
}
