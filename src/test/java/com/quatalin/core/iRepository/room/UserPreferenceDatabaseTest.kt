package com.quatalin.core.iRepository.room

import android.app.Application
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.di3.StorageDefinition
import com.quatalin.core.iRepository.room.UserPreferenceDatabase.Companion as Migrations
import com.quatalin.core.models.namazTrackerModel.TrackerEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** The user database (user-preference.db, version 10) as the Koin graph builds it: fresh, and migrated from older files. */
@RunWith(RobolectricTestRunner::class)
class UserPreferenceDatabaseTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** A fresh install creates the database and seeds the default bookmark and hadith collections. */
    @Test
    fun freshDatabaseHasDefaultCollections() = runBlocking {
        val db = GlobalContext.get().get<UserPreferenceDatabase>()
        withTimeout(10_000) {
            assertEquals("Default", db.getCollectionDao().observeCollections().first { it.isNotEmpty() }.single().name)
            assertEquals("Default", db.getAlriroCollectionDao().observeAlriroCollections().first { it.isNotEmpty() }.single().name)
        }
    }

    /**
     * A file left by each older version (1 to 9) opens through the app's builder: its migrations bring it to version 10,
     * a bookmark stored in version 1 survives, and the Salah tracker (added in 7) stores and reads back.
     */
    @Test
    fun everyOlderVersionMigratesToTheCurrentSchema() = runBlocking {
        for (version in 1..9) {
            app.deleteDatabase("user-preference.db")
            writeOldFile(version)
            val db = StorageDefinition(0).invoke(GlobalContext.get().scopeRegistry.rootScope, parametersOf()) as UserPreferenceDatabase
            val id = db.getNamazTrackerDao().updateTracker(TrackerEntity(date = "2026/12/17"))
            assertEquals("from version $version", id, db.getNamazTrackerDao().getTrackerByDate("2026/12/17")!!.id)
            assertTrue(db.getBookmarkDao().isBookMarked(8) as Boolean)
            db.close()
        }
    }

    /** Writes user-preference.db as version [version] left it: the version 1 tables, then the given steps up to it. */
    private fun writeOldFile(version: Int) {
        val steps = listOf(Migrations.MIGRATION_1_2, Migrations.MIGRATION_2_3, Migrations.MIGRATION_3_4, Migrations.MIGRATION_4_5,
            Migrations.MIGRATION_5_6, Migrations.MIGRATION_6_7, Migrations.MIGRATION_7_8, Migrations.MIGRATION_8_9)
        val config = SupportSQLiteOpenHelper.Configuration.builder(app).name("user-preference.db")
            .callback(object : SupportSQLiteOpenHelper.Callback(version) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    db.execSQL("CREATE TABLE `BookMark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ayatId` INTEGER NOT NULL)")
                    db.execSQL("CREATE TABLE `Collection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `color` TEXT NOT NULL)")
                    db.execSQL("CREATE UNIQUE INDEX `index_Collection_name` ON `Collection` (`name`)")
                    db.execSQL("CREATE TABLE `BookMarkCollection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collectionId` INTEGER NOT NULL, `ayatId` INTEGER NOT NULL, FOREIGN KEY(`collectionId`) REFERENCES `Collection`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                    db.execSQL("CREATE UNIQUE INDEX `index_BookMarkCollection_collectionId_ayatId` ON `BookMarkCollection` (`collectionId`, `ayatId`)")
                    db.execSQL("INSERT INTO BookMark (ayatId) VALUES (8)")
                    steps.filter { it.endVersion <= version }.forEach { it.migrate(db) }
                }
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            }).build()
        FrameworkSQLiteOpenHelperFactory().create(config).apply { writableDatabase; close() }
    }
}
