/*
 * Prepares the app's bundled databases and reports on their state. copyDatabase runs initDatabase
 * and prepare, deletes old database side files and PDFs, copies the bundled Quran database and
 * each alriro database out of the assets, registers the Koin singletons for the Quran and alriro
 * layers, and only then stores the database version. The other methods check readiness and whether
 * the file exists, clear the setup state, save bookmarks and test the database size.
 */
package com.quatalin.service

import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.models.BookmarkModel
import com.quatalin.repository.dasboard.AlriroRepositoryImpl
import com.quatalin.repository.dasboard.QuranRepositoryImpl
import modules.ModuleSwitch
import storage.DeviceInfo
import settings.AsmaNames
import fileutils.FileUtils
import crashreport.CrashReporter
import repositories.NoteDao
import repositories.PageDao
import repositories.SetupStateDao
import services.AppConfig
import services.ApplicationSetupService
import services.HadithDataSource
import services.PrayerService
import services.QuranRemoteApi
import org.koin.dsl.module
import java.io.File

class ApplicationSetupServiceImpl(
    private val fileStore: DeviceInfo,
    private val setupState: SetupStateDao,
    private val dbHelper: AppConfig,
    private val dbManager: PrayerService,
    private val bookmarkStore: QuranRemoteApi
) : ApplicationSetupService {
    override fun isReady(): Boolean = setupState.isReady

    override fun copyDatabase() {
        // A failure in initDatabase or prepare is only logged, and the copy goes ahead anyway.
        try {
            initDatabase()
            dbHelper.prepare()
        } catch (exc: Exception) {
            CrashReporter.getInstance().log(exc)
        }
        val destFile = fileStore.dataFile(AsmaNames.dbName)
        val parentFolder = destFile.parent
        // When the target file has no parent folder, none of these files is deleted, but the copy
        // below still runs.
        if (parentFolder != null) {
            // SQLite journal, shared-memory and WAL files are removed so leftovers from an old
            // database are not applied to the fresh copy.
            FileUtils.delete(File("$parentFolder/quranDb.db-journal"))
            FileUtils.delete(File("$parentFolder/quranDb.db-shm"))
            FileUtils.delete(File("$parentFolder/quranDb.db-wal"))

            FileUtils.delete(File("$parentFolder/quranDb.db"))
            FileUtils.delete(File("$parentFolder/sixteen_line_quran.pdf"))
            FileUtils.delete(File("$parentFolder/fifteen_line_quran.pdf"))
        }
        // Unlike the alriro copies, a failure here is not caught, so the version below stays
        // unrecorded.
        fileStore.openAsset("quranDb.db").use { FileUtils.copyStream(destFile.absoluteFile, it) }
        val alriroList = AlriroEnum.values().toMutableList()
        // ALL is skipped, so every other enum value gets its file replaced.
        alriroList.remove(AlriroEnum.ALL)
        for (alriro in alriroList) {
            FileUtils.delete(fileStore.dataFile(alriro.dbName))
            // If filesDir has no parent, the path falls back to "/databases/...".
            FileUtils.delete(File("${fileStore.context.filesDir.parent ?: ""}/databases/${alriro.dbName}-shm"))
            FileUtils.delete(File("${fileStore.context.filesDir.parent ?: ""}/databases/${alriro.dbName}-wal"))
            // Each alriro copy fails on its own: the error is printed and the loop moves on to the
            // next database.
            try {
                fileStore.openAsset("databases/${alriro.dbName}").use {
                    FileUtils.copyStream(fileStore.dataFile(alriro.dbName), it)
                }
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
        }
        // Register the Quran and Alriro services and repositories
        ModuleSwitch.loadModule(module {
            single<QuranRemoteApi> { QuranServiceImpl(get(), get(), get(), get(), get(), get(), get()) }
            single<NoteDao> { QuranRepositoryImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
            single<HadithDataSource> { AlriroServiceImpl(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
            single<PageDao> { AlriroRepositoryImpl(get(), get(), get()) }
        })
        setupState.version = AsmaNames.dbVersion
    }

    override fun databaseExists(): Boolean = fileStore.dataFile(AsmaNames.dbName).exists()

    override fun initDatabase() {
        try {
            // Runs setup once while no database exists; any failure is passed on to the caller.
            if (dbManager.database == null) {
                setupState.initialize()
                dbManager.setup()
            }
        } catch (exc: Exception) {
            throw exc
        }
    }

    override fun clearCache() = setupState.clear()

    override fun saveBookmarks() {
        // If there is no BookmarkModel instance or its list is null, nothing is saved. Otherwise
        // each bookmark becomes "surah,ayah", for example surat 2, ayat 255 gives "2,255".
        val entries = BookmarkModel.getInstance()?.bookmarksListModels?.map { "${it.suratId},${it.ayatId}" } ?: return
        bookmarkStore.saveBookmarks(entries)
    }

    // True when the Quran database takes more than 10,000,000 bytes
    override fun isDatabaseLarge(): Boolean {
        return try {
            val file = fileStore.dataFile(AsmaNames.dbName)
            if (!file.exists()) {
                // A missing file is turned into an exception, which the catch below maps to false.
                throw IllegalArgumentException("$file does not exist")
            }
            (if (file.isDirectory) FileUtils.sizeOfDirectory(file) else file.length()) > 10_000_000L
        } catch (exc: Exception) {
            // Any failure, including a missing file, reports the database as not large.
            false
        }
    }
}
