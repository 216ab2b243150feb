package com.quatalin.core.iRepository.room

import androidx.room.RoomDatabase
import app.arabic.words.AlriroDao

/**
 * Database with a single DAO. AlriroDatabase_Impl creates it lazily.
 */
abstract class AlriroDatabase : RoomDatabase() {
    abstract fun getAlriroDao(): AlriroDao
}
