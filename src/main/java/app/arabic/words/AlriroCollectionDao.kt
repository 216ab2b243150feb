/*
 * Declares Room calls over AlriroCollection rows. Flows cover all collections, a single id, and
 * collections joined with their bookmarks. Insert, delete, clear and update calls complete the
 * set.
 */
package app.arabic.words

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.quatalin.core.models.AlriroBookmarksAsCollection
import com.quatalin.core.models.AlriroCollection
import kotlinx.coroutines.flow.Flow

@Dao
interface AlriroCollectionDao {
    @Query("Select * from AlriroCollection")
    fun observeAlriroCollections(): Flow<List<AlriroCollection>>

    @Transaction
    @Query("Select * from AlriroCollection")
    fun observeAlriroCollectionsWithBookmarks(): Flow<List<AlriroBookmarksAsCollection>>

    /**
     * Room tracks changes per table, so this re-emits on any AlriroCollection change, not only for
     * this id.
     */
    @Query("Select * from AlriroCollection where id = :id")
    fun observeAlriroCollection(id: Int): Flow<List<AlriroCollection>>

    /**
     * IGNORE skips a conflicting row instead of throwing, and Room then returns -1 as the row id.
     * A caller can check for -1 to see that nothing was inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAlriroCollection(collection: AlriroCollection): Long

    @Query("DELETE FROM AlriroCollection WHERE id = :id")
    suspend fun deleteAlriroCollection(id: Int)

    @Query("DELETE FROM AlriroCollection")
    suspend fun clearAlriroCollections()

    /**
     * Room matches the row by primary key. A collection whose key has no row changes nothing.
     */
    @Update
    suspend fun updateAlriroCollection(collection: AlriroCollection)
}
