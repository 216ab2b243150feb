package com.quatalin.translationDownload

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import app.error.DatabaseAccess
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.quran.TranslationDownloadTask
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File
import kotlin.concurrent.thread

/**
 * Loads a downloaded translation text file into its column of tbl_QuranComplete. DatabaseUpdateStarter starts it with
 * PARAM1 = the extracted .txt and PARAM2 = the translation's column; line n of the file is the text of ayat id n.
 * Once the column is written the translation counts as downloaded and the waiting task finishes the download
 * (the reader gets DOWNLOAD_TRANSLATION_END and reloads).
 */
class DatabaseUpdate : Service(), KoinComponent {

    private val database: DatabaseAccess by inject()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val path = intent?.getStringExtra(EXTRA_PARAM1)
        val column = intent?.getStringExtra(EXTRA_PARAM2)
        if (intent?.action != ACTION_UPDATE_DATABASE || path == null || column == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        thread {
            try {
                updateColumn(path, column)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Handler(Looper.getMainLooper()).post {
                downloadTask?.finishDownload()
                downloadTask = null
                stopSelf(startId)
            }
        }
        return START_NOT_STICKY
    }

    private fun updateColumn(path: String, column: String) {
        // A column name can't be a SQL parameter, so only the app's own translation columns are accepted.
        val translation = TranslationAndTafseer.values().firstOrNull { it.dbColumnName == column } ?: return
        if (!database.databaseExists(database.databaseName)) return
        // The archive is extracted into filesDir/translations; the path handed on names the text beside the archive.
        val file = File(path).takeIf { it.exists() } ?: File(File(filesDir, "translations"), File(path).name)
        val lines = file.readLines()
        val db = database.databaseProvider.getZikrContent(database.databaseName).writableDatabase
        db.beginTransaction()
        try {
            lines.forEachIndexed { index, text ->
                db.execSQL("UPDATE tbl_QuranComplete SET $column = ? WHERE id = ?", arrayOf<Any>(text, index + 1))
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        translation.downloaded = true
    }

    companion object {
        const val ACTION_UPDATE_DATABASE = "com.quatalin.translationDownload.action.update.database"
        const val EXTRA_PARAM1 = "com.quatalin.translationDownload.extra.PARAM1"
        const val EXTRA_PARAM2 = "com.quatalin.translationDownload.extra.PARAM2"

        /** The download waiting for this update (DatabaseUpdateStarter sets it before starting the service). */
        @JvmField
        var downloadTask: TranslationDownloadTask? = null
    }
}
