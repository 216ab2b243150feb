package app.repository

import com.quatalin.core.models.DalriBexModel

interface DalriBexRepository {

    /**
     * Non-null return: a lookup either yields an DalriBexModel or ends by throwing.
     */
    suspend fun searchDalriBex(word: String): DalriBexModel
    suspend fun loadBookmarks(pageIndex: Int)
    suspend fun fetchDalriBex(ayatId: Int): List<DalriBexModel>

}
