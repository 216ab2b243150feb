package com.quatalin.core.iRepository.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dao.DownloadQueueDao
import dao.DownloadQueueDao_Impl
import dao.DownloadQueueLogDao
import dao.DownloadQueueLogDao_Impl
import dao.HadeesBookmarkDao
import dao.HadeesBookmarkDao_Impl
import app.arabic.words.AlriroCollectionDao
import dao.HadeesCollectionDao_Impl
import dao.HadeesTrackerDao
import dao.HadeesTrackerDao_Impl
import dao.HeaderStoryTrackerDao
import dao.HeaderStoryTrackerDao_Impl
import app.namaz.data.NamazTrackerDao
import dao.NamazTrackerDao_Impl
import notes.NotesCategoryDao
import dao.NotesCategoryDao_Impl
import dao.ReminderDao
import dao.ReminderDao_Impl
import dao.SupplicationBookmarkDao
import dao.SupplicationBookmarkDao_Impl
import dao.SupplicationTrackerDao
import dao.SupplicationTrackerDao_Impl
import app.arabic.words.HeaderStoryDao
import notes.HeaderStoryDao_Impl
import notes.NotesDao
import notes.NotesDao_Impl
import notes.NotesReferenceDao
import notes.NotesReferenceDao_Impl
import app.data3.UserPreferenceOpenDelegate
import settings.SettingsDao
import settings.SettingsDao_Impl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class UserPreferenceDatabase_Impl : UserPreferenceDatabase() {
  private val preferenceDao by lazy {
    NotesDao_Impl(this)
  }

  private val settingsDao by lazy {
    NotesCategoryDao_Impl(this)
  }

  private val bookmarkDao by lazy {
    HeaderStoryDao_Impl(this)
  }

  private val collectionDao by lazy {
    NotesReferenceDao_Impl(this)
  }

  private val notesDao by lazy {
    SettingsDao_Impl(this)
  }

  private val headerDao by lazy {
    HadeesBookmarkDao_Impl(this)
  }

  private val flashDao by lazy {
    ReminderDao_Impl(this)
  }

  private val lansalorDao by lazy {
    NamazTrackerDao_Impl(this)
  }

  private val trackerDao by lazy {
    HeaderStoryTrackerDao_Impl(this)
  }

  private val audioDao by lazy {
    DownloadQueueDao_Impl(this)
  }

  private val supplicationDao by lazy {
    SupplicationBookmarkDao_Impl(this)
  }

  private val namazDao by lazy {
    HadeesTrackerDao_Impl(this)
  }

  private val alriroDao by lazy {
    HadeesCollectionDao_Impl(this)
  }

  private val storyDao by lazy {
    SupplicationTrackerDao_Impl(this)
  }

  private val downloadLogDao by lazy {
    DownloadQueueLogDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = UserPreferenceOpenDelegate(this)
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap<String, String>()
    val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap<String, Set<String>>()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Flashes", "BookMark",
        "BookMarkCollection", "Collection", "AlriroBookMark", "AlriroBookMarkCollection",
        "AlriroCollection", "NotesCategory", "Notes", "NotesReference", "SupplicationPinData",
        "tbl_lansalor", "tbl_namaz_tracker", "tbl_tracker", "tbl_audio_download_log", "HeaderStory")
  }

  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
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
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> =
        LinkedHashMap<KClass<*>, List<KClass<*>>>()
    _typeConvertersMap.put(NotesDao::class, emptyList())
    _typeConvertersMap.put(NotesCategoryDao::class, emptyList())
    _typeConvertersMap.put(HeaderStoryDao::class, emptyList())
    _typeConvertersMap.put(NotesReferenceDao::class, emptyList())
    _typeConvertersMap.put(SettingsDao::class, emptyList())
    _typeConvertersMap.put(HadeesBookmarkDao::class, emptyList())
    _typeConvertersMap.put(ReminderDao::class, emptyList())
    _typeConvertersMap.put(NamazTrackerDao::class, emptyList())
    _typeConvertersMap.put(HeaderStoryTrackerDao::class, emptyList())
    _typeConvertersMap.put(DownloadQueueDao::class, emptyList())
    _typeConvertersMap.put(SupplicationBookmarkDao::class, emptyList())
    _typeConvertersMap.put(HadeesTrackerDao::class, emptyList())
    _typeConvertersMap.put(AlriroCollectionDao::class, emptyList())
    _typeConvertersMap.put(SupplicationTrackerDao::class, emptyList())
    _typeConvertersMap.put(DownloadQueueLogDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: LinkedHashSet<KClass<out AutoMigrationSpec>> =
        LinkedHashSet<KClass<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(
    autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
  ): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getNotesDao(): NotesDao = preferenceDao

  public override fun getDownloadQueueDao(): DownloadQueueDao = audioDao

  public override fun getReminderDao(): ReminderDao = flashDao

  public override fun getAlriroTrackerDao(): HadeesTrackerDao = namazDao

  public override fun getSupplicationBookmarkDao(): SupplicationBookmarkDao = supplicationDao

  public override fun getAlriroCollectionDao(): AlriroCollectionDao = alriroDao

  public override fun getSettingsDao(): SettingsDao = notesDao

  public override fun getHeaderStoryDao(): HeaderStoryDao = bookmarkDao

  public override fun getNotesReferenceDao(): NotesReferenceDao = collectionDao

  public override fun getDownloadQueueLogDao(): DownloadQueueLogDao = downloadLogDao

  public override fun getSupplicationTrackerDao(): SupplicationTrackerDao = storyDao

  public override fun getAlriroBookmarkDao(): HadeesBookmarkDao = headerDao

  public override fun getNotesCategoryDao(): NotesCategoryDao = settingsDao

  public override fun getHeaderStoryTrackerDao(): HeaderStoryTrackerDao = trackerDao

  public override fun getNamazTrackerDao(): NamazTrackerDao = lansalorDao
}
