/*
 * Implements CollectionDao on a RoomDatabase. It uses an insert adapter and an update adapter
 * built in init, plus query objects run by performSuspending or createFlow. The
 * bookmark-collection flow is created with the transaction flag set and watches both
 * BookMarkCollection and Collection, so a change to either table re-runs it.
 * loadBookMarksForCollections takes a LongSparseArray keyed by collection id, with a list per key,
 * and appends the matching BookMarkCollection rows to those lists. It reads through the connection
 * it is given.
 */
package app.arabic.words

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import com.quatalin.core.models.BookmarksAsCollection
import app.alriro.callbacks.MultiSourceCallback
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.quatalin.core.models.BookMarkCollection
import com.quatalin.core.models.Collection
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName")
public class CollectionDaoImpl(
  __db: RoomDatabase,
) : CollectionDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfCollection: EntityInsertAdapter<Collection>

  private val __updateAdapterOfCollection: EntityDeleteOrUpdateAdapter<Collection>
  init {
    this.__db = __db
    this.__insertAdapterOfCollection = object : EntityInsertAdapter<Collection>() {
      // An id of 0 is written as NULL so the database can pick one. OR IGNORE skips rows that
      // conflict.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `Collection` (`id`,`name`,`color`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Collection) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.color)
      }
    }
    this.__updateAdapterOfCollection = object : EntityDeleteOrUpdateAdapter<Collection>() {
      // OR REPLACE means a unique-key collision during the update deletes the conflicting row
      // instead of failing.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `Collection` SET `id` = ?,`name` = ?,`color` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Collection) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.color)
        // id binds twice: at 1 as the new value and at 4 in the WHERE clause, so the row is found
        // by its id and keeps it.
        statement.bindLong(4, entity.id.toLong())
      }
    }
  }

  public override fun observeCollections(): Flow<List<Collection>> {
    // Re-emits on any Collection change and does not run in a transaction.
    return androidx.room.coroutines.createFlow(__db, false, arrayOf("Collection"), CollectionsQuery(0)) as Flow<List<Collection>>
  }

  public override fun observeBookMarkCollections(): Flow<List<BookmarksAsCollection>> {
    return androidx.room.coroutines.createFlow(__db, true, arrayOf("BookMarkCollection", "Collection"), MultiSourceCallback(this, 5)) as Flow<List<BookmarksAsCollection>>
  }

  /**
   * insertAndReturnId gives the new row id, or -1 when OR IGNORE skipped the row.
   */
  public override suspend fun insertCollection(collection: Collection): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCollection.insertAndReturnId(_connection, collection)
  }

  public override suspend fun deleteCollection(id: Int) {
    performSuspending(__db, false, true, DeleteCollectionByIdQuery(id))
  }

  public override suspend fun clearCollections() {
    performSuspending(__db, false, true, CollectionClearCallback(0))
  }

  /**
   * handle runs the UPDATE for this one entity inside a write transaction.
   */
  public override suspend fun updateCollection(collection: Collection): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCollection.handle(_connection, collection)
  }

  public fun loadBookMarksForCollections(connection: SQLiteConnection,
      map: LongSparseArray<MutableList<BookMarkCollection>>) {
    // With no keys there are no lists to fill, so no statement is prepared.
    if (map.isEmpty()) {
      return
    }
    // Split the lookup when there are more keys than SQLite bind parameters allow.
    if (map.size() > 999) {
      // Smaller maps are passed back into this method until each fits under the limit. With 2500
      // keys, the lookup runs in several rounds instead of once with 2500 placeholders.
      recursiveFetchLongSparseArray(map, true) { _tmpMap ->
        loadBookMarksForCollections(connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Only id, collectionId and ayatId are selected, in that order. That order is why getLong(0),
    // (1) and (2) below map to the constructor arguments.
    _stringBuilder.append("SELECT `id`,`collectionId`,`ayatId` FROM `BookMarkCollection` WHERE `collectionId` IN (")
    val _inputSize: Int = map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    // Each key binds to the next placeholder from position 1, in the map's own order.
    var _argIndex: Int = 1
    for (i in 0 until _inputSize) {
      val _mapKey: Long = map.keyAt(i)
      _stmt.bindLong(_argIndex, _mapKey)
      _argIndex++
    }
    try {
      // -1 means the collectionId column is absent. The method then returns with every list as it
      // was, and the finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "collectionId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        // Rows whose collectionId is not a key are skipped. With keys 3 and 5, a row for
        // collection 3 is appended to the list at key 3.
        val _tmpRelation: MutableList<BookMarkCollection>? = map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(0).toInt()
          val _tmpCollectionId: Int
          _tmpCollectionId = _stmt.getLong(1).toInt()
          val _tmpAyatId: Int
          _tmpAyatId = _stmt.getLong(2).toInt()
          _tmpRelation.add(BookMarkCollection(_tmpId,_tmpCollectionId,_tmpAyatId))
        }
      }
    } finally {
      // Runs on normal exit, early return and exceptions alike.
      _stmt.close()
    }
  }
}
