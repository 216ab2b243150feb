/*
 * Applies each removal result to the view model's UI state. Loading turns loading on, and an error
 * shows a generic message. Success logs an analytics event while initialized is set, then either
 * clears the deletion alert or records progress.
 */
package com.quatalin.settings.telnoLia

import app.analytics.AnalyticsLogger
import com.quatalin.R
import com.quatalin.core.common.Result2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class TelnoLiaStateCollector<T>(
    private val viewModel: TelnoLiaViewModel,
    private val notificationsAllowed: Boolean
) : FlowCollector<T> {
    override suspend fun emit(
        value: T
    ) {
        // The cast throws ClassCastException if the flow emits anything other than Result2.
        val result = value as Result2<*>
        when (result) {
            is Result2.Loading -> {
                viewModel.setLoading(true)
            }

            is Result2.Error -> {
                viewModel.uiState.update {
                    it.copy(msgRes = R.string.generic_error, loading = false)
                }
            }

            is Result2.Success<*> -> {
                // initialized is reset after logging, so the event is sent at most once until it
                // is set true again.
                if (viewModel.initialized) {
                    val results = viewModel.uiState.value.selectedAudioTypes
                    // Each flag is true when any selected type has that name; e.g. selecting only
                    // QURAN logs selected_quran true and the other three false.
                    val hasQuran = results.any { item ->
                        item.name == "QURAN"
                    }
                    val hasAlriro = results.any { item ->
                        item.name == "ALRIRO"
                    }
                    val hasTranslation = results.any { item ->
                        item.name == "TRANSLATIONS"
                    }
                    val hasTafseer = results.any { item ->
                        item.name == "TAFSEER"
                    }
                    AnalyticsLogger.logEvent(
                        "clear_audio_files",
                        mapOf(
                            "selected_quran" to hasQuran,
                            "selected_alriro" to hasAlriro,
                            "selected_translation" to hasTranslation,
                            "selected_tafseer" to hasTafseer,
                        ),
                        viewModel.audioRepository
                    )
                    viewModel.initialized = false
                }
                // With notifications allowed, success closes the alert and stops loading;
                // otherwise data is read as a progress number.
                if (notificationsAllowed) {
                    viewModel.uiState.update {
                        it.copy(showDeletionAlert = null, loading = false)
                    }
                } else {
                    val progress = result.data as Number
                    if (progress.toDouble() > 0) {
                        viewModel.uiState.update {
                            it.copy(progress = progress.toDouble())
                        }
                    }
                    // Loading ends only at 99 or above; e.g. 50.0 updates progress and keeps
                    // loading, while 99.5 updates progress and stops it.
                    if (progress.toDouble() >= 99) {
                        viewModel.setLoading(false)
                    }
                }

            }
        }
    }

}
