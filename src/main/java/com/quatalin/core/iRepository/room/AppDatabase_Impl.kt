/*
 * Room's concrete AppDatabase: each of the twelve getters returns a DAO that a private lazy
 * delegate builds on first use with this database. The same fourteen table names feed both the
 * invalidation tracker and clearAllTables. Opening and schema creation go through
 * AppDatabaseOpenCallback, which receives this instance and starts the tracker through
 * initInvalidationTracker. No auto migrations are declared, and every DAO is registered with an
 * empty converter list.
 */
package com.quatalin.core.iRepository.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.arabic.words.CalculationMethodDaoImpl
import app.arabic.words.DalriBexDao
import app.arabic.words.DalriBexDaoImpl
import app.arabic.words.AyahNameDao
import app.arabic.words.CalculationMethodDao
import app.arabic.words.CityDao
import app.arabic.words.DoAndDoNotDao
import app.arabic.words.LineQuranDao
import app.arabic.words.PopularLansalorDao
import app.arabic.words.PopularLansalorDaoImpl
import app.arabic.words.QuranDaoImpl
import app.arabic.words.QuranDao
import app.arabic.words.QuranWordDao
import app.arabic.words.RangeDao
import app.arabic.words.RangeDaoImpl
import app.arabic.words.RoomCityDao
import app.arabic.words.RoomLineQuranDao
import app.arabic.words.SwipeAyatDao
import app.arabic.words.SwipeAyatDaoImpl
import app.arabic.words.TrigramDao
import app.arabic.words.TrigramDaoImpl
import app.arabic.words.UrduMutradifDaoImpl
import app.data3.AppDatabaseOpenCallback
import app.data3.MasjidDao
import app.data3.RoomMasjidDao
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier",
    "REDUNDANT_PROJECTION_MODIFIER_WILL_BE_ERROR", "REDUNDANT_VISIBILITY_MODIFIER_WARNING",
    "REDUNDANT_VISIBILITY_MODIFIER")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Delegates are named after the getter that reads them, not after the type they build. This one
   * holds a SwipeAyatDaoImpl and backs getTrigramDao, and masjidDao$delegate builds a DalriBexDao
   * behind getMasjidDao. Check the getters at the bottom before changing a delegate.
   */
  private val `trigramDao$delegate`: Lazy<SwipeAyatDao> = lazy { SwipeAyatDaoImpl(this) }

  private val `urduMutradifDao$delegate`: Lazy<LineQuranDao> = lazy {
    RoomLineQuranDao(this)
  }

  /**
   * Like every delegate here, it uses Kotlin's default synchronized lazy, so one instance is built
   * even if threads call the getter at once, and that instance is kept for the life of this
   * database object.
   */
  private val `fahamDao$delegate`: Lazy<MasjidDao> = lazy { RoomMasjidDao(this) }

  private val `lineQuranDao$delegate`: Lazy<RangeDao> = lazy { RangeDaoImpl(this) }

  private val `quranDao$delegate`: Lazy<QuranDao> = lazy { QuranDaoImpl(this) }

  private val `dalriBexDao$delegate`: Lazy<QuranWordDao> = lazy { DalriBexDaoImpl(this) }

  private val `masjidDao$delegate`: Lazy<DoAndDoNotDao> = lazy {
    DalriBexDao(this)
  }

  private val `prayerDao$delegate`: Lazy<TrigramDao> = lazy { TrigramDaoImpl(this) }

  private val `languageDao$delegate`: Lazy<CityDao> = lazy {
    RoomCityDao(this)
  }

  private val `duaDao$delegate`: Lazy<CalculationMethodDao> = lazy { CalculationMethodDaoImpl(this) }

  private val `prayerNotificationDao$delegate`: Lazy<AyahNameDao> =
      lazy { UrduMutradifDaoImpl(this) }

  private val `resemblanceWordDao$delegate`: Lazy<PopularLansalorDao> = lazy { PopularLansalorDaoImpl(this) }

  /**
   * Observers registered on any of these tables are notified after writes to them; the two empty
   * maps mean no shadow tables and no views. This list must match the one in clearAllTables.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      mutableMapOf(), mutableMapOf(), "tbl_QuranComplete", "tbl_arabic_words", "trigram", "cities",
      "calculation_method", "masjid", "resemblance_words", "tbl_urdu_mutradif", "tbl_dua_Urdu",
      "tbl_LineQuran", "faham_quran", "tbl_prayer_notification_content", "tbl_prayers",
      "tbl_languages")

  public override fun createOpenDelegate(): RoomOpenDelegate = AppDatabaseOpenCallback(this)

  /**
   * Lets the open delegate, which lives in another package, start the invalidation tracker.
   */
  public fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  public override fun clearAllTables() {
    // true tells Room the schema has foreign keys, so it defers their checks until the deletes
    // commit and the order of the fourteen names does not matter.
    super.performClear(true, "tbl_QuranComplete", "tbl_arabic_words", "trigram", "cities",
        "calculation_method", "masjid", "resemblance_words", "tbl_urdu_mutradif", "tbl_dua_Urdu",
        "tbl_LineQuran", "faham_quran", "tbl_prayer_notification_content", "tbl_prayers",
        "tbl_languages")
  }

  public override fun createAutoMigrations(
      autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
      mutableListOf()

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf()

  /**
   * One entry per DAO getter, twelve in all; an empty list means that DAO needs no type converter.
   * Room reads this map to check that converters the DAOs need were supplied to the builder.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _map: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _map.put(QuranDao::class, emptyList())
    _map.put(QuranWordDao::class, emptyList())
    _map.put(DoAndDoNotDao::class, emptyList())
    _map.put(TrigramDao::class, emptyList())
    _map.put(CityDao::class, emptyList())
    _map.put(CalculationMethodDao::class, emptyList())
    _map.put(MasjidDao::class, emptyList())
    _map.put(AyahNameDao::class, emptyList())
    _map.put(SwipeAyatDao::class, emptyList())
    _map.put(PopularLansalorDao::class, emptyList())
    _map.put(LineQuranDao::class, emptyList())
    _map.put(RangeDao::class, emptyList())
    return _map
  }

  public override fun getLineQuranDao(): RangeDao = this.`lineQuranDao$delegate`.value

  public override fun getQuranDao(): QuranDao = this.`quranDao$delegate`.value

  public override fun getDalriBexDao(): QuranWordDao = this.`dalriBexDao$delegate`.value

  public override fun getMasjidDao(): DoAndDoNotDao = this.`masjidDao$delegate`.value

  /**
   * AppDatabase declares TrigramDao?, and this override narrows it to non-null. Code holding an
   * AppDatabase_Impl gets TrigramDao, while code holding an AppDatabase still sees a nullable
   * type. The same holds for getFahamDao, getPrayerNotificationDao, getTrigramDao,
   * getResemblanceWordDao, getUrduMutradifDao and getLineQuranDao.
   */
  public override fun getPrayerDao(): TrigramDao = this.`prayerDao$delegate`.value

  public override fun getLanguageDao(): CityDao = this.`languageDao$delegate`.value

  public override fun getDuaDao(): CalculationMethodDao = this.`duaDao$delegate`.value

  public override fun getFahamDao(): MasjidDao = this.`fahamDao$delegate`.value

  public override fun getPrayerNotificationDao(): AyahNameDao =
      this.`prayerNotificationDao$delegate`.value

  public override fun getTrigramDao(): SwipeAyatDao = this.`trigramDao$delegate`.value

  public override fun getResemblanceWordDao(): PopularLansalorDao = this.`resemblanceWordDao$delegate`.value

  public override fun getUrduMutradifDao(): LineQuranDao = this.`urduMutradifDao$delegate`.value
}
