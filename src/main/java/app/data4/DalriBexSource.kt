package app.data4

import com.quatalin.core.models.DalriBexModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The suspend root-word repository (app.repository.DalriBexRepository) over the blocking Room
 * lookups of app.data2.DalriBexRepository; AppDatabaseDefinition builds it for Koin.
 */
class DalriBexSource(private val words: app.data2.DalriBexRepository) : app.repository.DalriBexRepository {

    override suspend fun searchDalriBex(word: String): DalriBexModel =
        withContext(Dispatchers.IO) { words.getDalriBex(word) }

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchDalriBex(ayatId: Int): List<DalriBexModel> =
        withContext(Dispatchers.IO) { words.getWordsForSurah(ayatId) as List<DalriBexModel> }

    // Root words have no bookmarks; nothing calls this.
    override suspend fun loadBookmarks(pageIndex: Int) {}
}
