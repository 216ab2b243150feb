/*
 * Declares the Room calls for bookmarks in the AlriroBookMarkCollection table, keyed by book
 * number, alriro number and collection id. One query returns a flow that re-emits when the table
 * changes. An insert overwrites conflicting rows, and several deletes narrow by book, alriro and
 * collection, down to clearing the whole table. AlriroBookMarkDaoImpl carries out each
 * declaration.
 */
package app.arabic.words

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quatalin.core.models.AlriroBookMarkCollection
import kotlinx.coroutines.flow.Flow

@Dao
interface AlriroBookMarkDao {

    /**
     * A row must match one of the book numbers and one of the alriro numbers. An empty list gives
     * IN (), which SQLite accepts and which matches nothing.
     */
    @Query("SELECT * FROM AlriroBookMarkCollection WHERE (book_number IN (:bookNumber) AND alriro_number IN (:alriroNumbers))")
    fun observeAlriroBookMarks(bookNumber: List<Int?>, alriroNumbers: List<Int?>): Flow<List<AlriroBookMarkCollection>>

    /**
     * REPLACE deletes any row that conflicts on a unique key before inserting, so saving a
     * bookmark again overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAlriroBookMarks(vararg collections: AlriroBookMarkCollection)

    @Query("DELETE FROM AlriroBookMarkCollection WHERE book_number = :bookNumber AND collectionId IN (:collectionId)")
    suspend fun deleteByBookAndCollections(bookNumber: Int, collectionId: List<Int>)

    /**
     * Deletes the one bookmark of this alriro in this collection. It inserts nothing.
     */
    @Query("DELETE FROM AlriroBookMarkCollection WHERE book_number = :bookNumber AND alriro_number = :alriroNumber AND collectionId = :collectionId")
    suspend fun replaceBookMark(bookNumber: Int, alriroNumber: Int, collectionId: Int)

    /**
     * alriroNumbers is a single Int here. Only the collection ids form a list.
     */
    @Query("DELETE FROM AlriroBookMarkCollection WHERE book_number = :bookNumber AND alriro_number = :alriroNumbers AND collectionId IN (:collectionId)")
    suspend fun deleteBookMarksByAlriro(bookNumber: Int, alriroNumbers: Int, collectionId: List<Int?>)
    @Query("DELETE FROM AlriroBookMarkCollection")
    suspend fun clearBookMarks()
}
