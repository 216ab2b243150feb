/*
 * Concrete Room database for the single table AlarmStateEntity. It creates its DAO lazily and
 * hands opening and schema work to AlarmSchedulerOpenDelegate. It declares one DAO with no type
 * converters, no auto-migrations and no auto-migration specs. Because the open delegate lives in
 * another package, it calls initInvalidationTracker with the open connection so that changes to
 * the table can be observed. clearAllTables empties only AlarmStateEntity.
 */
package com.obvarex.alarmscheduler.storage

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

import java.util.ArrayList
import java.util.LinkedHashSet

import persistence.AlarmSchedulerOpenDelegate
import persistence.AlarmStateDao

import kotlin.reflect.KClass

class AlarmSchedulerDatabase_Impl : AlarmSchedulerDatabase() {

    /**
     * The DAO is built on the first alarmStateDao call and the same instance is returned after
     * that.
     */
    private val daoLazy = lazy { AlarmStateDao(this) }

    override fun alarmStateDao(): AlarmStateDao = daoLazy.value

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        map[AlarmStateDao::class] = emptyList()
        return map
    }

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> = ArrayList()

    override fun createOpenDelegate(): RoomOpenDelegate {
        return AlarmSchedulerOpenDelegate(this)
    }

    /**
     * Lets the open delegate, which lives in another package, start the invalidation tracker.
     */
    fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    override fun clearAllTables() {
        super.performClear(false, "AlarmStateEntity")
    }


    /**
     * The empty maps mean there are no shadow tables and no views to map, so the tracker watches
     * only AlarmStateEntity.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val map = LinkedHashMap<String, String>()
        val map1 = LinkedHashMap<String, Set<String>>()
        return InvalidationTracker(this, map, map1, "AlarmStateEntity")
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet()
    }


}
