/*
 * Room database that exposes the alarm-state DAO, stored as "alarm_scheduler.db" and created once
 * per process through a lazily built shared instance.
 */
package com.obvarex.alarmscheduler.storage

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

import persistence.AlarmStateDao

abstract class AlarmSchedulerDatabase : RoomDatabase() {
    abstract fun alarmStateDao(): AlarmStateDao
    companion object {
        @Volatile
        private var instance: AlarmSchedulerDatabase? = null

        /**
         * The volatile read skips the lock once the instance exists, and the second check inside
         * synchronized stops two threads from each building a database.
         */
        fun getInstance(context: Context): AlarmSchedulerDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, AlarmSchedulerDatabase::class.java, "alarm_scheduler.db")
                .build().also { instance = it }
        }
    }
}
