/*
 * Implements BookMarkCollectionDao on the BookMarkCollection table with Room. Inserts and deletes
 * run through performSuspending as writable transactions, while exists runs read-only without a
 * transaction. observeByAyatIds returns a Flow from createFlow that runs the query again when the
 * table changes. Methods that take a list build an IN clause with one placeholder per element
 * before preparing the statement. They then bind the arguments in that order.
 */
package app.arabic.words

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.quatalin.core.models.BookMarkCollection
import kotlinx.coroutines.flow.Flow

class BookMarkCollectionDaoImpl(val database: RoomDatabase) : BookMarkCollectionDao {
    /**
     * OR REPLACE deletes a row whose id already exists and writes the new one. nullif makes an id
     * of 0 NULL, so SQLite assigns a fresh id.
     */
    val insertionAdapter =
        object : EntityInsertAdapter<BookMarkCollection>() {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `BookMarkCollection` (`id`,`collectionId`,`ayatId`) VALUES (nullif(?, 0),?,?)"

            override fun bind(statement: SQLiteStatement, entity: BookMarkCollection) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.collectionId.toLong())
                statement.bindLong(3, entity.ayatId.toLong())
            }
        }

    /**
     * The whole array is inserted in one transaction, so an exception rolls back every row of the
     * batch.
     */
    override suspend fun insertAll(bookMarkCollections: Array<BookMarkCollection>) {
        performSuspending(
            database,
            false,
            true,
        ) { connection -> insertionAdapter.insert(connection, bookMarkCollections) }
    }

    /**
     * The SQL and the ids are fixed when this is called and reused on every re-query;
     * TrigramAndBookmarkQueryTx receives them along with 0. An empty list yields "IN ()", which
     * SQLite accepts and which matches no row.
     */
    override fun observeByAyatIds(ids: List<Int>): Flow<List<BookMarkCollection>> {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM BookMarkCollection WHERE ayatId IN (")
        val _inputSize = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        return createFlow(
            database,
            false,
            arrayOf("BookMarkCollection"),
            TrigramAndBookmarkQueryTx(_sql, ids, 0),
        ) as Flow<List<BookMarkCollection>>
    }

    /**
     * For ayatId 7 and collections [2, 5], the SQL ends "ayatId = ? AND collectionId IN (?,?)" and
     * is bound with 7, 2, 5.
     */
    override suspend fun deleteByAyatAndCollections(ayatId: Int, collections: ArrayList<Int>) {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM BookMarkCollection WHERE ayatId = ? AND collectionId IN (")
        val _inputSize = collections.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        performSuspending(
            database,
            false,
            true,
        ) { connection ->
            connection.prepare(_sql).use { statement2 ->
                var _argIndex = 1
                statement2.bindLong(_argIndex, ayatId.toLong())
                // The ayat takes slot 1, so the collection ids fill slots 2 onward, in list order.
                _argIndex = 2
                for (collection in collections) {
                    statement2.bindLong(_argIndex, collection.toLong())
                    _argIndex++
                }
                statement2.step()
            }
        }
    }

    /**
     * Deletes every row in BookMarkCollection and no other table.
     */
    override suspend fun deleteAll() {
        performSuspending(
            database,
            false,
            true,
        ) { connection ->
            connection.prepare("Delete from BookMarkCollection").use { statement ->
                statement.step()
            }
        }
    }

    /**
     * Removes the link between one ayat and one collection; if the pair is missing, nothing
     * changes.
     */
    override suspend fun deleteByAyatAndCollection(ayatId: Int, collectionId: Int) {
        performSuspending(
            database,
            false,
            true,
        ) { connection ->
            connection
                .prepare("DELETE from BookMarkCollection where ayatId=? AND collectionId = ?")
                .use { statement2 ->
                    var _argIndex = 1
                    statement2.bindLong(_argIndex, ayatId.toLong())
                    _argIndex = 2
                    statement2.bindLong(_argIndex, collectionId.toLong())
                    statement2.step()
                }
        }
    }

    /**
     * Passes true for read-only and false for transaction, since this makes a single read.
     */
    override suspend fun exists(ayatId: Int): Boolean =
        performSuspending(
            database,
            true,
            false,
        ) { connection ->
            connection
                .prepare("SELECT EXISTS(SELECT * FROM BookMarkCollection WHERE ayatId = ?)")
                .use { statement2 ->
                    val _argIndex = 1
                    statement2.bindLong(_argIndex, ayatId.toLong())

                    // SELECT EXISTS always returns exactly one row holding 0 or 1, so the step
                    // result needs no check.
                    statement2.step()
                    statement2.getLong(0).toInt() != 0
                }
        }
}
