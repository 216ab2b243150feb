/*
 * Appends the juz fetched for the model's ayat id to the caller's list, then navigates to the
 * detail screen.
 */
package com.quatalin.quran

import app.data.OneTimeValue
import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.models.QuranModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun QuranViewModel.navToDetailScreen(quranModels: ArrayList<QuranModel>, quranModel: QuranModel) {
    quranModels.run {
        add(element = quranDataSource.fetchJuz(quranModel.ayatId))

        // Models are stored on the main dispatcher before the navigation event is set.
        withContext(Dispatchers.Main) {
            this@navToDetailScreen.quranDataSource.setQuranModels(value = this@run)
            navigationEvent.set(OneTimeValue(QuranEvents.NAVIGATE_TO_DETAIL_SCREEN))
        }
    }
}
