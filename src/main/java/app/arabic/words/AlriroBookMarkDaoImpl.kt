/*
 * Implements AlriroBookMarkDao on a RoomDatabase by building SQL, then running it through Room's
 * performSuspending or createFlow helpers. For queries with list parameters, the SQL is built at
 * call time so the number of ? placeholders matches each list's size. The SQL and its arguments
 * then go to a query object that binds and runs them. Inserts use one EntityInsertAdapter made in
 * init. Every write passes false, true to performSuspending (not read-only, inside a transaction),
 * while the observe call yields a flow tied to the AlriroBookMarkCollection table.
 */
package app.arabic.words

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import app.alarm.SwitchFunction
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.quatalin.core.models.AlriroBookMarkCollection
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName")
public class AlriroBookMarkDaoImpl(
  __db: RoomDatabase,
) : AlriroBookMarkDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert. Its INSERT OR REPLACE matches the REPLACE
   * strategy on the interface.
   */
  private val __insertAdapterOfAlriroBookMarkCollection: EntityInsertAdapter<AlriroBookMarkCollection>
  init {
    this.__db = __db
    this.__insertAdapterOfAlriroBookMarkCollection = object :
        EntityInsertAdapter<AlriroBookMarkCollection>() {
      // nullif(?, 0) writes NULL in place of an id of 0. Any other id is stored as given, and with
      // OR REPLACE it overwrites a row that already has that id.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `AlriroBookMarkCollection` (`id`,`collectionId`,`alriro_number`,`book_number`) VALUES (nullif(?, 0),?,?,?)"

      // Bind positions follow the column list: id 1, collectionId 2, alriro_number 3, book_number
      // 4.
      protected override fun bind(statement: SQLiteStatement, entity: AlriroBookMarkCollection) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.collectionId.toLong())
        // hadithNo is stored in the alriro_number column.
        statement.bindLong(3, entity.hadithNo.toLong())
        statement.bindLong(4, entity.bookNumber.toLong())
      }
    }
  }

  public override fun observeAlriroBookMarks(bookNumber: List<Int?>, alriroNumbers: List<Int?>):
      Flow<List<AlriroBookMarkCollection>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // Book numbers fill placeholders 1 to n and alriro numbers come after them. With 2 books and 3
    // alriro, books bind at 1 and 2 and alriro at 3 to 5.
    _stringBuilder.append("SELECT * FROM AlriroBookMarkCollection WHERE (book_number IN (")
    val _inputSize: Int = bookNumber.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND alriro_number IN (")
    val _inputSize_1: Int = alriroNumbers.size
    appendPlaceholders(_stringBuilder, _inputSize_1)
    _stringBuilder.append("))")
    // The query object gets ArrayList copies of both lists. Later changes to the caller's lists
    // therefore do not alter what the flow binds each time it re-runs.
    val _sql: String = _stringBuilder.toString()
    // _inputSize tells the callback where the alriro placeholders begin. The flow re-emits on any
    // change to the table.
    return androidx.room.coroutines.createFlow(__db, false, arrayOf("AlriroBookMarkCollection"),
        AlriroBookMarkCollectionQuery(_sql, ArrayList(bookNumber), _inputSize, ArrayList(alriroNumbers))) as Flow<List<AlriroBookMarkCollection>>
  }

  /**
   * All rows are written in one transaction, so an error leaves none of them written. An empty
   * vararg writes nothing.
   */
  public override suspend fun insertAlriroBookMarks(vararg collections: AlriroBookMarkCollection): Unit =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfAlriroBookMarkCollection.insert(_connection, collections)
      }

  public override suspend fun deleteByBookAndCollections(bookNumber: Int, collectionId:
      List<Int>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    // book_number takes placeholder 1, so the collection ids fill 2 onward. With ids [4, 7] the
    // SQL ends IN (?,?), and 4 and 7 must go to positions 2 and 3.
    _stringBuilder.append("DELETE FROM AlriroBookMarkCollection WHERE book_number = ? AND collectionId IN (")
    val _inputSize: Int = collectionId.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performSuspending(__db, false, true, DeleteIdsQuery(bookNumber, _sql, collectionId))
  }

  public override suspend fun deleteBookMarksByAlriro(
    bookNumber: Int,
    alriroNumbers: Int,
    collectionId: List<Int?>,
  ): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    // book_number is placeholder 1 and alriro_number is 2. The collection ids bind from 3 onward.
    _stringBuilder.append("DELETE FROM AlriroBookMarkCollection WHERE book_number = ? AND alriro_number = ? AND collectionId IN (")
    // An empty collectionId list builds IN (), which deletes no rows.
    val _inputSize: Int = collectionId.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performSuspending(__db, false, true,
        DeleteBookmarksQuery(_sql, bookNumber, alriroNumbers, collectionId))
  }

  public override suspend fun replaceBookMark(
    bookNumber: Int,
    alriroNumber: Int,
    collectionId: Int,
  ) {
    // All three keys are fixed, so only rows matching that exact book, alriro and collection are
    // removed. This runs as a write in its own transaction.
    performSuspending(__db, false, true, BookmarkDeleteQuery(bookNumber, alriroNumber, collectionId))
  }

  /**
   * This is a write with a transaction that removes every alriro bookmark.
   */
  public override suspend fun clearBookMarks() {
    performSuspending(__db, false, true, SwitchFunction(1))
  }
}
