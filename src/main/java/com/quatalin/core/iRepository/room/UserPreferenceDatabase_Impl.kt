/*
 * Provides the concrete Room database. It hands out one lazily built DAO implementation per DAO
 * interface, each bound to this database instance. It also tells Room which tables to watch for
 * changes and how to wipe them. Opening is delegated to UserPreferenceOpenDelegate, which receives
 * this instance and can call back through initInvalidationTracker. The sixteen table names in
 * createInvalidationTracker and clearAllTables must stay in step with each other and with the
 * schema: a table left out of the tracker never notifies observers, and one left out of
 * clearAllTables survives a wipe.
 */
package com.quatalin.core.iRepository.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import app.arabic.words.AlriroBookMarkDao
import app.arabic.words.AlriroBookMarkDao2
import app.arabic.words.AlriroBookMarkDaoImpl
import app.arabic.words.AlriroBookMarkDaoImpl2
import app.arabic.words.AlriroCollectionDao
import app.arabic.words.AlriroCollectionDaoImpl
import app.arabic.words.AudioDownloadLogDao
import app.arabic.words.AudioDownloadLogDaoImpl
import app.arabic.words.BookMarkCollectionDao
import app.arabic.words.BookMarkCollectionDaoImpl
import app.arabic.words.BookMarkDao
import app.arabic.words.BookMarkDaoImpl
import app.arabic.words.CollectionDao
import app.arabic.words.CollectionDaoImpl
import app.arabic.words.FlashesDao
import app.arabic.words.FlashesDaoImpl
import app.arabic.words.HeaderStoryDao
import app.arabic.words.HeaderStoryDaoImpl
import app.arabic.words.LansalorDao
import app.arabic.words.LansalorDaoImpl
import app.arabic.words.SupplicationPinDao
import app.arabic.words.SupplicationPinDaoImpl
import app.namaz.data.NamazTrackerDao
import app.namaz.data.NamazTrackerDao_Impl
import notes.NotesCategoryDao
import notes.NotesCategoryDaoImpl
import notes.NotesDao
import notes.NotesDaoImpl
import notes.NotesReferenceDao
import notes.NotesReferenceDaoImpl
import app.data3.UserPreferenceOpenDelegate
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class UserPreferenceDatabase_Impl : UserPreferenceDatabase() {
  /**
   * Each DAO is built on the first call to its getter and then reused for as long as this database
   * object lives. Kotlin's default lazy mode synchronizes creation, so two threads calling a
   * getter for the first time at once still get the same instance.
   */
  private val bookmarkDao by lazy {
    BookMarkDaoImpl(this)
  }

  private val alriroBookmarkDao by lazy {
    AlriroBookMarkDaoImpl(this)
  }

  private val alriroCollectionDao by lazy {
    AlriroCollectionDaoImpl(this)
  }

  private val audioDownloadDao by lazy {
    AudioDownloadLogDaoImpl(this)
  }

  private val collectionDao by lazy {
    CollectionDaoImpl(this)
  }

  private val flashDao by lazy {
    FlashesDaoImpl(this)
  }

  private val notesDao by lazy {
    NotesDaoImpl(this)
  }

  private val notesCategoryDao by lazy {
    NotesCategoryDaoImpl(this)
  }

  private val pinDao by lazy {
    SupplicationPinDaoImpl(this)
  }

  private val bookmarkCollectionDao by lazy {
    BookMarkCollectionDaoImpl(this)
  }

  private val notesReferenceDao by lazy {
    NotesReferenceDaoImpl(this)
  }

  private val lansalorDao by lazy {
    LansalorDaoImpl(this)
  }

  private val alriroBookmarkDao2 by lazy {
    AlriroBookMarkDaoImpl2(this)
  }

  private val namazTrackerDao by lazy {
    NamazTrackerDao_Impl(this)
  }

  private val headerStoryDao by lazy {
    HeaderStoryDaoImpl(this)
  }

  /**
   * Room calls this while building the database. The delegate receives this instance so that it
   * can later reach initInvalidationTracker, which is public for that reason.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = UserPreferenceOpenDelegate(this)
    return _openDelegate
  }

  /**
   * Lets the open delegate, which lives in another package, start the invalidation tracker.
   */
  public fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are left empty, so no table is aliased to a shadow table and no view is declared.
    // Observers therefore react only to direct writes to the tables named below.
    val _shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap<String, String>()
    val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap<String, Set<String>>()
    // The vararg names are exactly the tables whose writes invalidate observed queries. A table
    // added to the schema but not listed here would change silently, and observers watching it
    // would never be told.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Flashes", "BookMark",
        "BookMarkCollection", "Collection", "AlriroBookMark", "AlriroBookMarkCollection",
        "AlriroCollection", "NotesCategory", "Notes", "NotesReference", "SupplicationPinData",
        "tbl_lansalor", "tbl_namaz_tracker", "tbl_tracker", "tbl_audio_download_log", "HeaderStory")
  }

  public override fun clearAllTables() {
    // Fails fast on the main thread, because the deletes, the checkpoint and VACUUM below all
    // block on disk I/O.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All sixteen deletes share one transaction. If any statement throws, the whole batch rolls
      // back and every table keeps its rows.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `Flashes`")
      _db.execSQL("DELETE FROM `BookMark`")
      _db.execSQL("DELETE FROM `BookMarkCollection`")
      _db.execSQL("DELETE FROM `Collection`")
      _db.execSQL("DELETE FROM `AlriroBookMark`")
      _db.execSQL("DELETE FROM `AlriroBookMarkCollection`")
      _db.execSQL("DELETE FROM `AlriroCollection`")
      _db.execSQL("DELETE FROM `NotesCategory`")
      _db.execSQL("DELETE FROM `Notes`")
      _db.execSQL("DELETE FROM `NotesReference`")
      _db.execSQL("DELETE FROM `SupplicationPinData`")
      _db.execSQL("DELETE FROM `tbl_lansalor`")
      _db.execSQL("DELETE FROM `tbl_namaz_tracker`")
      _db.execSQL("DELETE FROM `tbl_tracker`")
      _db.execSQL("DELETE FROM `tbl_audio_download_log`")
      _db.execSQL("DELETE FROM `HeaderStory`")
      super.setTransactionSuccessful()
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; otherwise it rolls
      // back. Any exception thrown in the try block still propagates after this finally block has
      // run.
      super.endTransaction()
      // The full WAL checkpoint copies logged pages into the main database file before VACUUM
      // rebuilds it. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller already holds
      // an outer transaction. In that case the rows are still deleted, but the file is not
      // compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes it needs. Every list is empty, so Room
   * has no converters to supply to any of these fifteen DAOs.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> =
        LinkedHashMap<KClass<*>, List<KClass<*>>>()
    _typeConvertersMap.put(BookMarkDao::class, emptyList())
    _typeConvertersMap.put(AlriroBookMarkDao::class, emptyList())
    _typeConvertersMap.put(AlriroCollectionDao::class, emptyList())
    _typeConvertersMap.put(AudioDownloadLogDao::class, emptyList())
    _typeConvertersMap.put(CollectionDao::class, emptyList())
    _typeConvertersMap.put(FlashesDao::class, emptyList())
    _typeConvertersMap.put(NotesDao::class, emptyList())
    _typeConvertersMap.put(NotesCategoryDao::class, emptyList())
    _typeConvertersMap.put(SupplicationPinDao::class, emptyList())
    _typeConvertersMap.put(BookMarkCollectionDao::class, emptyList())
    _typeConvertersMap.put(NotesReferenceDao::class, emptyList())
    _typeConvertersMap.put(LansalorDao::class, emptyList())
    _typeConvertersMap.put(AlriroBookMarkDao2::class, emptyList())
    _typeConvertersMap.put(NamazTrackerDao::class, emptyList())
    _typeConvertersMap.put(HeaderStoryDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, so no auto-migration spec classes have to be provided when the database
   * is built.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: LinkedHashSet<KClass<out AutoMigrationSpec>> =
        LinkedHashSet<KClass<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * The incoming spec map is ignored, and Room receives no automatic migrations from this class.
   */
  public override fun createAutoMigrations(
    autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
  ): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each getter returns the lazy instance declared above, so repeated calls share one DAO object
   * instead of creating a new one.
   */
  public override fun getBookmarkDao(): BookMarkDao = bookmarkDao

  public override fun getAlriroBookmarkDao(): AlriroBookMarkDao = alriroBookmarkDao

  public override fun getAlriroCollectionDao(): AlriroCollectionDao = alriroCollectionDao

  public override fun getAudioDownloadDao(): AudioDownloadLogDao = audioDownloadDao

  public override fun getCollectionDao(): CollectionDao = collectionDao

  public override fun getFlashDao(): FlashesDao = flashDao

  public override fun getNotesDao(): NotesDao = notesDao

  public override fun getNotesCategoryDao(): NotesCategoryDao = notesCategoryDao

  public override fun getPinDao(): SupplicationPinDao = pinDao

  public override fun getBookmarkCollectionDao(): BookMarkCollectionDao = bookmarkCollectionDao

  public override fun getNotesReferenceDao(): NotesReferenceDao = notesReferenceDao

  public override fun getLansalorDao(): LansalorDao = lansalorDao

  public override fun getAlriroBookmarkDao2(): AlriroBookMarkDao2 = alriroBookmarkDao2

  public override fun getNamazTrackerDao(): NamazTrackerDao = namazTrackerDao

  public override fun getHeaderStoryDao(): HeaderStoryDao = headerStoryDao
}
