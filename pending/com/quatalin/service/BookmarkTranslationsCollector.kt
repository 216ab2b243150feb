/*
 * Acts as a flow collector that turns each emitted bookmark list into QuranModel entries through
 * updateTranslations, using the secondary translation and selected tafseer read from
 * getBookmarkIds.
 */
package com.quatalin.service

import com.quatalin.core.models.BookMark
import com.quatalin.core.models.QuranModel
import kotlinx.coroutines.flow.FlowCollector

class BookmarkTranslationsCollector(
    private val collector: FlowCollector<List<QuranModel>>,
    private val service: QuranServiceImpl
) : FlowCollector<List<BookMark>> {
    override suspend fun emit(value: List<BookMark>) {
        val repo = service.getBookmarkIds
        // Ids keep bookmark order. An empty bookmark list still calls updateTranslations and emits
        // its result.
        val ids = value
            .map { it.ayatId }
        val secondary = repo.getSecondaryTranslation()
        val selected = repo.getSelectedTafseer()
        val updated = repo.updateTranslations(secondary, selected, ids)
        collector.emit(updated)
    }
}
