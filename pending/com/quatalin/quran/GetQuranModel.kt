/*
 * Saves the models, publishes the returned result, resets progress to zero, then updates
 * navigation visibility.
 */
package com.quatalin.quran

import com.quatalin.core.models.QuranModel

internal suspend fun QuranViewModel.getQuranModel(quranModels: ArrayList<QuranModel>) {
    quranDataSource.saveQuranModels(quranModels).apply {
        qurans.set(this)
        progressValue.set(0)
        updateNavigationVisibility()
    }
}
