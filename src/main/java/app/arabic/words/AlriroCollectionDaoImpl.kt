/*
 * Reads and writes the AlriroCollection table through Room. Suspending writes go through
 * performSuspending as writable transactions. Reads come back as Flows from createFlow, which run
 * the query again whenever a listed table changes. The flow of collections with bookmarks runs in
 * a transaction over both tables and hands this DAO to LoadAlriroCollectionsTx.
 * fillBookMarkCollections fills per-collection lists in a LongSparseArray with
 * AlriroBookMarkCollection rows.
 */
package app.arabic.words

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.quran.ui.AlriroCollectionLoader
import com.quatalin.core.models.AlriroBookMarkCollection
import com.quatalin.core.models.AlriroBookmarksAsCollection
import com.quatalin.core.models.AlriroCollection
import kotlinx.coroutines.flow.Flow

class AlriroCollectionDaoImpl(val database: RoomDatabase) : AlriroCollectionDao {
    /**
     * OR IGNORE skips a row whose key already exists instead of overwriting it. nullif turns an id
     * of 0 into NULL so SQLite assigns the key: id 0 gets a new rowid, while id 5 is stored as 5.
     */
    val insertionAdapter =
        object : EntityInsertAdapter<AlriroCollection>() {
            override fun createQuery(): String =
                "INSERT OR IGNORE INTO `AlriroCollection` (`id`,`name`,`color`) VALUES (nullif(?, 0),?,?)"

            override fun bind(statement: SQLiteStatement, entity: AlriroCollection) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.name)
                statement.bindText(3, entity.color)
            }
        }

    /**
     * The id is bound at both position 1 and position 4, so the row matched by id keeps that id.
     * OR REPLACE settles any constraint conflict by replacing the conflicting row.
     */
    val updateAdapter =
        object : EntityDeleteOrUpdateAdapter<AlriroCollection>() {
            override fun createQuery(): String =
                "UPDATE OR REPLACE `AlriroCollection` SET `id` = ?,`name` = ?,`color` = ? WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: AlriroCollection) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.name)
                statement.bindText(3, entity.color)
                statement.bindLong(4, entity.id.toLong())
            }
        }

    /**
     * Returns the new rowid; Room reports -1 when OR IGNORE skipped the row.
     */
    override suspend fun insertAlriroCollection(alriroCollection: AlriroCollection): Long =
        performSuspending(
            database,
            false,
            true,
        ) { connection -> insertionAdapter.insertAndReturnId(connection, alriroCollection) }

    override suspend fun updateAlriroCollection(alriroCollection: AlriroCollection) {
        performSuspending(
            database,
            false,
            true,
        ) { connection -> updateAdapter.handle(connection, alriroCollection) }
    }

    /**
     * Runs the query through AlriroCollectionLoader(1) each time AlriroCollection changes. The
     * cast is unchecked and relies on that loader yielding List<AlriroCollection>.
     */
    override fun observeAlriroCollections(): Flow<List<AlriroCollection>> {
        return createFlow(
            database,
            false,
            arrayOf("AlriroCollection"),
            AlriroCollectionLoader(1),
        ) as Flow<List<AlriroCollection>>
    }

    /**
     * Re-emits whenever the AlriroCollection table changes; the argument is matched against the collection id.
     */
    override fun observeAlriroCollection(bookNumber: Int): Flow<List<AlriroCollection>> {
        // An id with no matching row emits an empty list, not null.
        return createFlow(
            database,
            false,
            arrayOf("AlriroCollection"),
        ) { connection ->
            connection
                .prepare("SELECT `id`,`name`,`color` FROM `AlriroCollection` WHERE `id` = ?")
                .use { statement ->
                    statement.bindLong(1, bookNumber.toLong())
                    val result = ArrayList<AlriroCollection>()
                    // Each step moves to the next row. Column indexes 0, 1 and 2 follow the SELECT
                    // order: id, name, color.
                    while (statement.step()) {
                        result.add(
                            AlriroCollection(
                                id = statement.getLong(0).toInt(),
                                name = statement.getText(1),
                                color = statement.getText(2),
                            ),
                        )
                    }
                    result
                }
        } as Flow<List<AlriroCollection>>
    }

    /**
     * Passing true for inTransaction makes the reads over both tables run inside one transaction.
     * A change to either listed table runs the query again.
     */
    override fun observeAlriroCollectionsWithBookmarks(): Flow<List<AlriroBookmarksAsCollection>> =
        createFlow(
            database,
            true,
            arrayOf("AlriroBookMarkCollection", "AlriroCollection"),
            LoadAlriroCollectionsTx(this),
        )

    override suspend fun clearAlriroCollections() {
        // Only AlriroCollection is named here, and every row of it is removed.
        performSuspending(
            database,
            false,
            true,
        ) { connection ->
            connection.prepare("DELETE FROM AlriroCollection").use { statement ->
                statement.step()
            }
        }
    }

    /**
     * If no row has this id, the delete completes without error and changes nothing.
     */
    override suspend fun deleteAlriroCollection(alriroCollectionId: Int) {
        performSuspending(
            database,
            false,
            true,
        ) { connection ->
            connection
                .prepare("Delete from AlriroCollection WHERE id = ?")
                .use { statement2 ->
                    val _argIndex = 1
                    statement2.bindLong(_argIndex, alriroCollectionId.toLong())
                    statement2.step()
                }
        }
    }

    /**
     * Appends matching AlriroBookMarkCollection rows to the lists already stored in _map under
     * each collectionId. Keys with no matching rows keep their lists unchanged, so callers must
     * put a list in for every key before calling.
     */
    fun fillBookMarkCollections(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<AlriroBookMarkCollection>>) {
        if (_map.isEmpty()) {
            return
        }
        // Maps with more than 999 keys are fetched in chunks.
        if (_map.size() > 999) {
            // 999 matches SQLite's long-standing default limit on bound parameters. With 2500
            // keys, the callback gets chunks of 999, 999 and 502 keys, and each chunk re-enters
            // this method below the limit.
            recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
                fillBookMarkCollections(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `id`,`collectionId`,`alriro_number`,`book_number` FROM `AlriroBookMarkCollection` WHERE `collectionId` IN (")
        val _inputSize = _map.size()
        // One placeholder per key, so three keys produce "IN (?,?,?)".
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex = 1
        // Parameter indexes start at 1 and follow the map's key order, one key per placeholder.
        for (i in 0 until _map.size()) {
            val collectionKey = _map.keyAt(i)
            _stmt.bindLong(_argIndex, collectionKey)
            _argIndex++
        }
        try {
            // getColumnIndex gives -1 when the column is absent. The method then returns with the
            // lists unfilled, and the finally block still closes the statement.
            val _cursorIndexOfCollectionId: Int = getColumnIndex(_stmt, "collectionId")
            if (_cursorIndexOfCollectionId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_cursorIndexOfCollectionId)
                // Returns null for a collectionId not in this map, and such a row is skipped.
                val _collection: MutableList<AlriroBookMarkCollection>? = _map.get(_tmpKey)
                if (_collection != null) {
                    // Positions 0 to 3 follow the SELECT list, so alriro_number fills hadithNo and
                    // book_number fills bookNumber.
                    _collection.add(
                        AlriroBookMarkCollection(
                            id = (_stmt.getLong(0)).toInt(),
                            collectionId = (_stmt.getLong(1)).toInt(),
                            hadithNo = (_stmt.getLong(2)).toInt(),
                            bookNumber = (_stmt.getLong(3)).toInt(),
                        ),
                    )
                }
            }
        } finally {
            // Runs on every exit, including the early return above and any exception thrown while
            // stepping.
            _stmt.close()
        }
    }
}
