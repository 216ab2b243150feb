/*
 * Room's concrete AlriroDatabase: it builds its one DAO on first request and reports writes to the
 * "language", "alriro" and "alriro_languages" tables through an invalidation tracker. Schema
 * creation and opening go to AlriroDatabaseCallback, which receives this instance so it can start
 * the tracker through initInvalidationTracker. It declares no auto migrations and no type
 * converters.
 */
package com.quatalin.core.iRepository.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.arabic.words.AlriroDao
import app.arabic.words.AlriroDaoImpl
import app.data3.AlriroDatabaseCallback
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier",
    "REDUNDANT_PROJECTION_MODIFIER_WILL_BE_ERROR", "REDUNDANT_VISIBILITY_MODIFIER_WARNING",
    "REDUNDANT_VISIBILITY_MODIFIER")
public class AlriroDatabase_Impl : AlriroDatabase() {
  /**
   * Built on the first getAlriroDao call and reused after that; Kotlin's default lazy is
   * synchronized, so concurrent first calls still yield one AlriroDaoImpl.
   */
  private val `alriroDao$delegate`: Lazy<AlriroDao> = lazy {
    AlriroDaoImpl(this)
  }

  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mutableMapOf(),
      mutableMapOf(), "language", "alriro", "alriro_languages")

  public override fun createOpenDelegate(): RoomOpenDelegate = AlriroDatabaseCallback(this)

  /**
   * Lets the open delegate, which lives in another package, start the invalidation tracker.
   */
  public fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  public override fun clearAllTables() {
    // true tells Room the schema has foreign keys, so it defers their checks until the deletes
    // commit; keep this table list equal to the one in createInvalidationTracker.
    super.performClear(true, "language", "alriro", "alriro_languages")
  }

  public override fun createAutoMigrations(
      autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
      mutableListOf()

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf()

  /**
   * AlriroDao needs no type converters.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _map: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _map.put(AlriroDao::class, emptyList())
    return _map
  }

  public override fun getAlriroDao(): AlriroDao = this.`alriroDao$delegate`.value
}
