/*
 * Declares the BookMarkCollection operations: bulk insert, a Flow of rows for given ayat ids, an
 * existence check per ayat, and deletes by ayat and collection, or of every row.
 */
package app.arabic.words

import com.quatalin.core.models.BookMarkCollection
import kotlinx.coroutines.flow.Flow

interface BookMarkCollectionDao {
    suspend fun insertAll(bookMarkCollections: Array<BookMarkCollection>)

    fun observeByAyatIds(ids: List<Int>): Flow<List<BookMarkCollection>>

    suspend fun deleteByAyatAndCollections(ayatId: Int, collections: ArrayList<Int>)

    suspend fun deleteAll()

    suspend fun deleteByAyatAndCollection(ayatId: Int, collectionId: Int)

    suspend fun exists(ayatId: Int): Boolean

}
