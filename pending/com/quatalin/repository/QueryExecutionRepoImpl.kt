/*
 * Records a per-database file counter in the query_preference table and runs SQL scripts.
 * executeQueries runs every statement of a script in one transaction, then stores fid through
 * setFileCount before committing. getFileCount reads the counter back and returns 0 when the
 * database is missing or the read fails.
 */
package com.quatalin.repository

import android.database.Cursor
import android.util.Log
import com.quatalin.repository.dasboard.BaseRepository
import jn.VersionStore
import nn.DatabaseManager
import org.koin.core.component.inject

internal class QueryExecutionRepoImpl: BaseRepository(),VersionStore {
    val databaseManager by inject<DatabaseManager>()

    override fun getFileCount(database: String): Int {
        val cursor: Cursor? = try {
            if (databaseExists(database)) {
                databaseHelperLazy.value.helper(database).readableDatabase //TODO check nullability?
                    .rawQuery("select file_count from query_preference", null)
                    .also {
                        Log.e("Query", "select file_count from query_preference")
                        it.moveToFirst()
                    }
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
        // use closes the cursor even when it is null.
        return cursor.use { it?.getInt(0) ?: 0 }
    }

    override fun executeQueries(fid: Int, sql: String,database: String) {
        val db = databaseManager.helper(database).writableDatabase //TODO check nullability?
        db.beginTransaction()
        // A script ending in ';' leaves an empty final piece, which the isNotEmpty check skips.
        val statements = sql.split(";")
        try {
            for (s in statements) {
                if (s.isNotEmpty()) {
                    try {
                        db.execSQL(s)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Runs before setTransactionSuccessful, so if it throws, the script's changes roll
            // back.
            setFileCount(fid,database)
            db.setTransactionSuccessful()
        }
        finally {
            db.endTransaction()
        }
    }

    fun setFileCount(fid: Int,database: String) {
        val updateFileCount = "Update query_preference set file_count = $fid"
        try {
            // Returns without updating when the database does not exist.
            if (!databaseExists(database)) return
            val db = databaseHelperLazy.value.helper(database).writableDatabase //TODO check nullability?
                val cursor = db.rawQuery(updateFileCount, null)
            // Moving the cursor makes the UPDATE actually run, since Android cursors are lazy.
            cursor.use { it.moveToFirst() }
        } catch (e: Exception) {
            e.printStackTrace()
            // Rethrowing lets executeQueries roll back its transaction.
            throw e
        }
    }
}
