/*
 * Implements the Salah tracker DAO over tbl_tracker (one row per day) and tbl_namaz_tracker
 * (prayer rows pointing at a day through tracker_id). Reads run through performSuspending as
 * read-only calls and writes as write transactions, several handing their work to separate
 * callable objects built with this DAO or its arguments. observeTrackers returns LiveData that
 * re-runs when either table changes: it reads every day ordered by date, then fills each day's
 * prayer list through fillNamazTrackersByTrackerIds, which binds the day ids into IN queries.
 * bindNamazTracker fixes one column binding order shared by the prayer insert, upsert and update
 * statements.
 */
package app.namaz.data

import androidx.collection.LongSparseArray
import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.arabic.words.DeferredDaoCall
import com.quatalin.core.models.namazTrackerModel.NamazTrackerEntity
import com.quatalin.core.models.namazTrackerModel.TrackerEntity
import com.quatalin.core.models.namazTrackerModel.TrackerWithNamaz

/**
 * Room-style implementation of [NamazTrackerDao] on the user database's tbl_tracker and
 * tbl_namaz_tracker tables.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName")
public class NamazTrackerDao_Impl(
  __db: RoomDatabase,
) : NamazTrackerDao {
  private val __db: RoomDatabase = __db

  /**
   * Plain insert for a day row. INSERT OR ABORT makes a clash on an existing id fail the statement
   * instead of replacing the row. The adapter is public, so code outside this class can use it.
   */
  @JvmField
  public val trackerInsertAdapter: EntityInsertAdapter<TrackerEntity> = object : EntityInsertAdapter<TrackerEntity>() {
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. An entity with id
    // 0 gets a new id, while one with id 7 is stored as 7.
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `tbl_tracker` (`id`,`date`) VALUES (nullif(?, 0),?)"

    protected override fun bind(statement: SQLiteStatement, entity: TrackerEntity) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.date)
    }
  }

  /**
   * Upsert pair for day rows. Room's EntityUpsertAdapter tries the insert first and runs the
   * update below when the insert hits a unique-constraint conflict.
   */
  @JvmField
  public val __upsertAdapterOfTrackerEntity: EntityUpsertAdapter<TrackerEntity> = EntityUpsertAdapter(
      object : EntityInsertAdapter<TrackerEntity>() {
        protected override fun createQuery(): String =
            "INSERT INTO `tbl_tracker` (`id`,`date`) VALUES (nullif(?, 0),?)"

        protected override fun bind(statement: SQLiteStatement, entity: TrackerEntity) {
          statement.bindLong(1, entity.id)
          statement.bindText(2, entity.date)
        }
      },
      object : EntityDeleteOrUpdateAdapter<TrackerEntity>() {
        protected override fun createQuery(): String =
            "UPDATE `tbl_tracker` SET `id` = ?,`date` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: TrackerEntity) {
          statement.bindLong(1, entity.id)
          statement.bindText(2, entity.date)
          // The third placeholder is the WHERE key, so the row is found by its own id, and setting
          // id to that same value leaves the key unchanged.
          statement.bindLong(3, entity.id)
        }
      })

  /**
   * The same insert-then-update scheme for prayer rows. It is public, so it can be used outside
   * this class.
   */
  @JvmField
  public val __upsertAdapterOfNamazTrackerEntity: EntityUpsertAdapter<NamazTrackerEntity> = EntityUpsertAdapter(
      object : EntityInsertAdapter<NamazTrackerEntity>() {
        protected override fun createQuery(): String =
            "INSERT INTO `tbl_namaz_tracker` (`id`,`tracker_id`,`namazType`,`isChecked`,`jamat`,`status`) VALUES (nullif(?, 0),?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: NamazTrackerEntity) {
          bindNamazTracker(statement, entity)
        }
      },
      object : EntityDeleteOrUpdateAdapter<NamazTrackerEntity>() {
        protected override fun createQuery(): String =
            "UPDATE `tbl_namaz_tracker` SET `id` = ?,`tracker_id` = ?,`namazType` = ?,`isChecked` = ?,`jamat` = ?,`status` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: NamazTrackerEntity) {
          bindNamazTracker(statement, entity)
          // bindNamazTracker fills placeholders 1 to 6 in the SET list's order, which leaves 7 for
          // the WHERE id.
          statement.bindLong(7, entity.id)
        }
      })

  private val __insertAdapterOfNamazTrackerEntity: EntityInsertAdapter<NamazTrackerEntity> = object : EntityInsertAdapter<NamazTrackerEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `tbl_namaz_tracker` (`id`,`tracker_id`,`namazType`,`isChecked`,`jamat`,`status`) VALUES (nullif(?, 0),?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: NamazTrackerEntity) {
      bindNamazTracker(statement, entity)
    }
  }

  /** The same insert adapter, for the compiled insert lambda (ClearAudioItemsBuilder's default kind). */
  @JvmField
  public val namazTrackerInsertAdapter: EntityInsertAdapter<NamazTrackerEntity> = __insertAdapterOfNamazTrackerEntity

  /**
   * Binds the columns in the order id, tracker_id, namazType, isChecked, jamat, status. Booleans
   * are stored as 1 or 0, and fillNamazTrackersByTrackerIds reads any nonzero value back as true.
   */
  private fun bindNamazTracker(statement: SQLiteStatement, entity: NamazTrackerEntity) {
    statement.bindLong(1, entity.id)
    statement.bindLong(2, entity.trackerId)
    statement.bindText(3, entity.namazType)
    statement.bindLong(4, if (entity.isChecked) 1L else 0L)
    statement.bindLong(5, if (entity.jamat) 1L else 0L)
    statement.bindLong(6, if (entity.status) 1L else 0L)
  }

  /**
   * Looks columns up by name, so it works with SELECT * whatever order the table's columns have.
   */
  private fun readTracker(_stmt: SQLiteStatement): TrackerEntity =
      TrackerEntity(_stmt.getLong(getColumnIndexOrThrow(_stmt, "id")), _stmt.getText(getColumnIndexOrThrow(_stmt, "date")))

  /**
   * The true argument runs the query in a transaction, so days and their prayers come from one
   * snapshot. Both table names are listed, so a change to either table re-runs the query.
   */
  public override fun observeTrackers(): LiveData<List<TrackerWithNamaz>> =
      __db.invalidationTracker.createLiveData(arrayOf("tbl_namaz_tracker", "tbl_tracker"), true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM tbl_tracker ORDER BY date")
        try {
          val _result: MutableList<TrackerEntity> = mutableListOf()
          while (_stmt.step()) {
            _result.add(readTracker(_stmt))
          }
          val _namaz = LongSparseArray<MutableList<NamazTrackerEntity>>()
          // Each day gets an empty list before the fill. The fill only appends to keys already
          // present, and the !! below needs an entry for every day, so a day without prayers maps
          // to an empty list.
          for (_tracker in _result) _namaz.put(_tracker.id, mutableListOf())
          fillNamazTrackersByTrackerIds(_connection, _namaz)
          _result.map { TrackerWithNamaz(it, _namaz.get(it.id)!!) }
        } finally {
          _stmt.close()
        }
      }

  public override suspend fun getTrackerByDate(date: String): TrackerEntity? = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM tbl_tracker WHERE date = ? LIMIT 1")
    try {
      _stmt.bindText(1, date)
      if (_stmt.step()) readTracker(_stmt) else null
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the id of the first row with that date, or 0 when no row has it. Ids written through
   * these adapters are never 0, since nullif turns 0 into a generated id.
   */
  public override suspend fun countTrackersByDate(date: String): Long = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT id FROM tbl_tracker WHERE date = ? LIMIT 1")
    try {
      _stmt.bindText(1, date)
      if (_stmt.step()) _stmt.getLong(0) else 0L
    } finally {
      _stmt.close()
    }
  }

  /**
   * The cast works because performSuspending returns whatever the callable returns, here the row
   * id as a Long.
   */
  public override suspend fun updateTracker(tracker: TrackerEntity): Long =
      performSuspending(__db, false, true, DeferredDaoCall(1, this, tracker)) as Long

  public override suspend fun insertTracker(tracker: TrackerEntity) {
    performSuspending(__db, false, true, InsertTrackerEntity(this, tracker))
  }

  public override suspend fun insertNamazTrackers(namazTrackers: List<NamazTrackerEntity>) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfNamazTrackerEntity.insert(_connection, namazTrackers)
    }
  }

  public override suspend fun upsertNamazTracker(namazTracker: NamazTrackerEntity) {
    performSuspending(__db, false, true, InsertNamazTrackerEntity(this, namazTracker))
  }

  public override suspend fun deleteNamazTrackersByTrackerId(trackerId: Long) {
    performSuspending(__db, false, true, DeleteTrackerById(trackerId))
  }

  public override suspend fun updateNamazTrackerStatus(trackerId: Long, namazType: String, isJamat: Boolean, isChecked: Boolean) {
    performSuspending(__db, false, true, UpdateTrackerStatus(isChecked, isJamat, trackerId, namazType))
  }

  public override suspend fun deleteAll() {
    performSuspending(__db, false, true, TrackerTableAction(0))
  }

  /**
   * Appends to each list in map the prayers whose tracker_id equals that list's key.
   */
  public fun fillNamazTrackersByTrackerIds(_connection: SQLiteConnection, map: LongSparseArray<MutableList<NamazTrackerEntity>>) {
    // With no days there is nothing to look up, so no query is prepared.
    if (map.isEmpty()) {
      return
    }
    // SQLite's traditional limit is 999 bound variables per statement. For larger maps,
    // recursiveFetchLongSparseArray splits the map into chunks of at most 999 keys and calls this
    // method on each chunk, so 2,500 days become three queries.
    if (map.size() > 999) {
      recursiveFetchLongSparseArray(map, true) { _tmpMap ->
        fillNamazTrackersByTrackerIds(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`tracker_id`,`namazType`,`isChecked`,`jamat`,`status` FROM `tbl_namaz_tracker` WHERE `tracker_id` IN (")
    appendPlaceholders(_stringBuilder, map.size())
    _stringBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    try {
      // Statement placeholders are 1-based, so the key at index i binds to placeholder i + 1.
      for (i in 0 until map.size()) {
        _stmt.bindLong(i + 1, map.keyAt(i))
      }
      while (_stmt.step()) {
        // Column 1 is tracker_id, and it picks the list the row is added to. A row whose
        // tracker_id is not a key in this map gets null here and is skipped.
        val _rows: MutableList<NamazTrackerEntity>? = map.get(_stmt.getLong(1))
        _rows?.add(NamazTrackerEntity(_stmt.getLong(0), _stmt.getLong(1), _stmt.getText(2),
            _stmt.getLong(3) != 0L, _stmt.getLong(4) != 0L, _stmt.getLong(5) != 0L))
      }
    } finally {
      _stmt.close()
    }
  }
}
