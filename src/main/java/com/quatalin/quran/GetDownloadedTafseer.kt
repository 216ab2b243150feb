package com.quatalin.quran

import com.quatalin.core.common.enums.ExplanationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun QuranViewModel.getDownloadedTafseer() {
    // Only entries flagged as tafseer are kept, and they are sorted before being published.
    translationOptions.set(sortTranslations(type = ExplanationType.TAFSEER, list = quranDataSource.getExplanationsList().filterTo(ArrayList()) { it.tafseer }))

    (translationOptions.get() ?: return).let { translations ->
        currentTafseer.get()?.let { selected ->
            // Fall back to the first entry when the selection is not in the list
            var position = translations.indexOf(selected)
            if (position == -1) position = 0
            // The index is applied on the main dispatcher. Nothing happens when there is no
            // selection.
            withContext(Dispatchers.Main) { spinnerPosition.set(position) }
        }
    }
}
