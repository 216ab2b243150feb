package com.obvarex.alarmscheduler.storage

import androidx.room.RoomDatabase

import persistence.AlarmStateDao

abstract class AlarmSchedulerDatabase : RoomDatabase() {
    abstract fun alarmStateDao(): AlarmStateDao
    companion object {
        /**
         * Volatile makes a write to instance visible to every thread.
         */
        @Volatile
        private var instance: AlarmSchedulerDatabase? = null
    }
}
