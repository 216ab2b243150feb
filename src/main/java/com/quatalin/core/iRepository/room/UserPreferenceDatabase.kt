/*
 * Declares the user-data database with its fifteen DAO getters, a creation callback that seeds two
 * default collections, and the hand-written migrations from schema version 1 up to 10. Each
 * migration only creates or drops tables and indexes and never changes an existing table's
 * columns. HeaderStory is created at 8, dropped at 9 and created again at 10, and a separate no-op
 * step leads straight from 7 to 9.
 */
package com.quatalin.core.iRepository.room

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.arabic.words.AudioDownloadLogDao
import app.arabic.words.BookMarkCollectionDao
import app.arabic.words.BookMarkDao
import app.arabic.words.CollectionDao
import app.arabic.words.FlashesDao
import app.arabic.words.AlriroBookMarkDao
import app.arabic.words.AlriroBookMarkDao2
import app.arabic.words.AlriroCollectionDao
import app.arabic.words.HeaderStoryDao
import app.arabic.words.SupplicationPinDao
import app.arabic.words.LansalorDao
import app.namaz.data.NamazTrackerDao
import notes.NotesCategoryDao
import notes.NotesDao
import notes.NotesReferenceDao
import com.quatalin.core.models.Collection
import com.quatalin.core.models.AlriroCollection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

abstract class UserPreferenceDatabase : RoomDatabase() {
    abstract fun getBookmarkDao(): BookMarkDao
    abstract fun getAlriroBookmarkDao(): AlriroBookMarkDao
    abstract fun getAlriroCollectionDao(): AlriroCollectionDao
    abstract fun getAudioDownloadDao(): AudioDownloadLogDao
    abstract fun getCollectionDao(): CollectionDao
    abstract fun getFlashDao(): FlashesDao
    abstract fun getNotesDao(): NotesDao
    abstract fun getNotesCategoryDao(): NotesCategoryDao
    abstract fun getPinDao(): SupplicationPinDao
    abstract fun getBookmarkCollectionDao(): BookMarkCollectionDao
    abstract fun getNotesReferenceDao(): NotesReferenceDao
    abstract fun getLansalorDao(): LansalorDao
    abstract fun getAlriroBookmarkDao2(): AlriroBookMarkDao2
    abstract fun getNamazTrackerDao(): NamazTrackerDao
    abstract fun getHeaderStoryDao(): HeaderStoryDao

    object Callback : RoomDatabase.Callback() {
        /**
         * Runs only when the database file is first created, not on later opens, so installs that
         * reach the current version through migrations get no seeded rows from here.
         */
        override fun onCreate(db: SupportSQLiteDatabase) {
            // Seed the default bookmark and alriro collections
            CoroutineScope(Dispatchers.IO).launch {
                // The DAOs belong to the Room object, not to db, so the database is fetched from
                // Koin instead. The by inject delegate resolves it at first use inside the
                // coroutine, which runs on an IO thread and is not awaited by onCreate.
                val userDatabase by GlobalContext.get().inject<UserPreferenceDatabase>()
                userDatabase.getCollectionDao().insertCollection(
                    Collection(
                        name = "Default", color = "#778899"
                    )
                )
                // Runs after the insert above on the same coroutine, so an exception from the
                // first insert stops this one.
                userDatabase.getAlriroCollectionDao().insertAlriroCollection(
                    AlriroCollection(
                        name = "Default", color = "#778899"
                    )
                )
            }
        }
    }

    /**
     * Room picks these steps by their start and end versions and runs them in sequence from the
     * installed version up to the target, e.g. 5_6 then 6_7 for a version 5 file reaching 7.
     */
    companion object {
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // AlriroBookMark has no foreign key or unique index, so the same alriro_number and
                // book_number pair can be stored more than once.
                db.execSQL("CREATE TABLE IF NOT EXISTS AlriroBookMark ('id' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, 'alriro_number' INTEGER NOT NULL, 'book_number' INTEGER NOT NULL)")
                // AlriroCollection is created after this table references it. SQLite accepts the
                // forward reference because foreign keys are checked only on writes. Deleting a
                // collection cascades to its bookmark rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS AlriroBookMarkCollection ( id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, collectionId INTEGER NOT NULL, alriro_number INTEGER NOT NULL, book_number INTEGER NOT NULL, FOREIGN KEY(collectionId) REFERENCES AlriroCollection(id) ON UPDATE NO ACTION ON DELETE CASCADE)")
                // The unique index lets a alriro, identified by book and number, appear only once
                // per collection.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_AlriroBookMarkCollection_collectionId_alriro_number_book_number ON AlriroBookMarkCollection (collectionId, alriro_number, book_number)")
                db.execSQL("CREATE TABLE IF NOT EXISTS AlriroCollection ('id' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, 'name' TEXT NOT NULL, 'color' TEXT NOT NULL)")
                // With a unique index on name, two alriro collections cannot share a name, so a
                // second row named "Default" conflicts with the seeded one.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_AlriroCollection_name ON AlriroCollection(name)")
            }
        }
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Unlike the other tables of this step, Flashes has an id without AUTOINCREMENT,
                // so ids of deleted rows can be reused.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Flashes` (`id` INTEGER NOT NULL, `path` TEXT NOT NULL, `type` TEXT NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `NotesCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)")
                // Deleting a NotesCategory row removes its Notes, and through the cascade in
                // NotesReference below, the references of those notes too, when foreign keys are
                // enforced.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notes` TEXT NOT NULL, `surahId` INTEGER NOT NULL, `ayatNumber` INTEGER NOT NULL, `ayatId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, FOREIGN KEY(`categoryId`) REFERENCES `NotesCategory`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `NotesReference` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `surahId` INTEGER NOT NULL, `ayatNumber` INTEGER NOT NULL, `ayatId` INTEGER NOT NULL, `notesId` INTEGER NOT NULL, FOREIGN KEY(`notesId`) REFERENCES `Notes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            }
        }
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // index is backquoted because INDEX is an SQL keyword; it is this table's
                // auto-incremented key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SupplicationPinData` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`supplicationId` INTEGER NOT NULL)")
            }
        }
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Every column is NOT NULL and none has a default, so each insert must give all
                // seven non-key values.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_lansalor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zikrTitle` TEXT NOT NULL, `zikrRaw` TEXT NOT NULL, `zikrTranslationRaw` TEXT NOT NULL, `zikrCount` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `backgroundImage` INTEGER NOT NULL, `lansalorCount` INTEGER NOT NULL)")
            }
        }
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_audio_download_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`fileType` TEXT NOT NULL,`downloadId` TEXT NOT NULL,`lastAccessedTime` INTEGER NOT NULL,UNIQUE(`downloadId`))")
                // downloadId is already unique through the table constraint; this extra index
                // carries the name Room derives from table and column.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_audio_download_log_downloadId` ON `tbl_audio_download_log` (`downloadId`)")
            }
        }
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("""CREATE TABLE IF NOT EXISTS `tbl_tracker` (
`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
`date` TEXT NOT NULL
)""")
                // Each row belongs to one tbl_tracker row through tracker_id; deleting that
                // tracker row deletes its namaz rows when foreign keys are enforced.
                db.execSQL("""CREATE TABLE IF NOT EXISTS `tbl_namaz_tracker` (
`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
`tracker_id` INTEGER NOT NULL,
`namazType` TEXT NOT NULL,
`isChecked` INTEGER NOT NULL,
`jamat` INTEGER NOT NULL,
`status` INTEGER NOT NULL,
 FOREIGN KEY(`tracker_id`) REFERENCES `tbl_tracker`(`id`) ON DELETE CASCADE
 )""")
            }
        }

        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // minAndroidVersion, secondaryImageUrl and media may be NULL, and id is a TEXT
                // primary key.
                db.execSQL("""CREATE TABLE IF NOT EXISTS `HeaderStory` (
    `id` TEXT NOT NULL,
    `type` TEXT NOT NULL,
    `minAndroidVersion` TEXT,
    `primaryImageUrl` TEXT NOT NULL,
    `secondaryImageUrl` TEXT,
    `media` TEXT,
    PRIMARY KEY(`id`)
)""")
            }
        }
        /**
         * Runs no SQL, so a version 7 file taking this step reaches 9 with the tables it had at 7.
         * The path 7_8 then 8_9 leaves the same set, since those steps create and then drop
         * HeaderStory.
         */
        val MIGRATION_7_9 = object : Migration(7, 9) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // No schema changes
            }
        }

        val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Drops HeaderStory with all its rows; 9_10 recreates it empty with the same
                // columns.
                db.execSQL("DROP TABLE IF EXISTS `HeaderStory`")
            }
        }

        val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Same definition as in MIGRATION_7_8, so the path from 7 to 8 to 9 to 10 and the
                // path from 7 to 9 to 10 both end with an identical, empty HeaderStory table.
                db.execSQL("""CREATE TABLE IF NOT EXISTS `HeaderStory` (
    `id` TEXT NOT NULL,
    `type` TEXT NOT NULL,
    `minAndroidVersion` TEXT,
    `primaryImageUrl` TEXT NOT NULL,
    `secondaryImageUrl` TEXT,
    `media` TEXT,
    PRIMARY KEY(`id`)
)""")
            }
        }
    }
}
