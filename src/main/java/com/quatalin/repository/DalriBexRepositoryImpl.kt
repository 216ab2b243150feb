package com.quatalin.repository

import app.repository.DalriBexRepository
import com.quatalin.core.iRepository.room.AppDatabase
import com.quatalin.core.models.DalriBexModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Root words from quranDb.db's tbl_arabic_words through the Room DAO, whose lookups block, so
 * they run on the IO dispatcher.
 */
class DalriBexRepositoryImpl(private val database: AppDatabase) : DalriBexRepository {

    override suspend fun searchDalriBex(word: String): DalriBexModel =
        withContext(Dispatchers.IO) { database.getDalriBexDao().getDalriBex(word) }

    /** The words of one ayat, each with its root. */
    override suspend fun fetchDalriBex(ayatId: Int): List<DalriBexModel> =
        withContext(Dispatchers.IO) { database.getDalriBexDao().getArabicWords(ayatId) }

    // Nothing in the app calls this; root words have no bookmarks to load.
    override suspend fun loadBookmarks(pageIndex: Int) {}
}
