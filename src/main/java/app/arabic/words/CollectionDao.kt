/*
 * Declares Room calls over the Collection table. Two flows cover plain collections and collections
 * joined with their BookMarkCollection rows, and insert, delete, clear and update calls complete
 * the set.
 */
package app.arabic.words

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.quatalin.core.models.BookMarkCollection
import com.quatalin.core.models.BookmarksAsCollection
import com.quatalin.core.models.Collection
import kotlinx.coroutines.flow.Flow

@Dao
interface CollectionDao {

    @Query("Select * from Collection")
    fun observeCollections(): Flow<List<Collection>>

    @Transaction
    @Query("SELECT * FROM Collection")
    fun observeBookMarkCollections(): Flow<List<BookmarksAsCollection>>

    /**
     * A conflicting insert is skipped and returns -1 instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCollection(collection: Collection): Long

    @Query("DELETE FROM Collection WHERE id = :id")
    suspend fun deleteCollection(id: Int)

    @Query("DELETE FROM Collection")
    suspend fun clearCollections()

    /**
     * The row is matched by primary key. An unknown id updates nothing.
     */
    @Update
    suspend fun updateCollection(collection: Collection)

}
