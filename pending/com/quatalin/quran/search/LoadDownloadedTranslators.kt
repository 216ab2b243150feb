/*
 * Caches downloaded translators on the view model, then publishes their distinct languages on the
 * main thread.
 */
package com.quatalin.quran.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun QuranSearchViewModel.loadDownloadedTranslators() {
    translations = quranRepository.getDownloadedTranslators()
    withContext(Dispatchers.Main) {
        // One entry per distinct language of the downloaded translations
        availableLanguages.set(translations?.distinctBy {
            it.language
        }?.map {
            it.language
        })
        // The reload is skipped while selectedTranslation.b is null.
        if (selectedTranslation.b != null) loadTranslationList()
    }
}
