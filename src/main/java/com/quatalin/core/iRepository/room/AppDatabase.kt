/*
 * Declares the main content database with twelve DAO getters and keeps one process-wide instance,
 * which Room builds from the file quranDb.db on first use.
 */
package com.quatalin.core.iRepository.room

import android.content.Context
import androidx.paging.PagedList
import androidx.room.Room
import androidx.room.RoomDatabase
import app.arabic.words.AyahNameDao
import app.arabic.words.CalculationMethodDao
import app.arabic.words.CityDao
import app.arabic.words.DoAndDoNotDao
import app.arabic.words.LineQuranDao
import app.arabic.words.PopularLansalorDao
import app.arabic.words.QuranDao
import app.arabic.words.QuranWordDao
import app.arabic.words.RangeDao
import app.arabic.words.SwipeAyatDao
import app.arabic.words.TrigramDao
import app.data3.MasjidDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun getQuranDao(): QuranDao
    abstract fun getDalriBexDao(): QuranWordDao
    abstract fun getMasjidDao(): DoAndDoNotDao
    abstract fun getPrayerDao(): TrigramDao?
    abstract fun getLanguageDao() : CityDao
    abstract fun getDuaDao() : CalculationMethodDao
    abstract fun getFahamDao(): MasjidDao?
    abstract fun getPrayerNotificationDao(): AyahNameDao?
    abstract fun getTrigramDao(): SwipeAyatDao?
    abstract fun getResemblanceWordDao(): PopularLansalorDao?
    abstract fun getUrduMutradifDao(): LineQuranDao?
    abstract fun getLineQuranDao(): RangeDao?

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        // Get the singleton instance of the AppDatabase
        fun getDatabase(context: Context): AppDatabase {
            // Every call takes the lock, so two threads racing on the first call cannot build two
            // instances; later calls return the stored one.
            return synchronized(this) {
                // The application context is passed so the instance never holds an Activity. When
                // the installed schema version has no migration path, the destructive fallback
                // drops and recreates the tables and their rows are lost.
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "quranDb.db")
                    .fallbackToDestructiveMigration()
                    .build().also { instance = it }
            }
        }
    }

    init {
        PagedList.Config.Builder()
            .setPageSize(300)
            .setInitialLoadSizeHint(300)
            .setPrefetchDistance(2)
            .setEnablePlaceholders(false)
            .build()
    }
}
