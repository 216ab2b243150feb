/*
 * Base for repositories, giving them an injected Context, database helper and preferences, a Room
 * database opened at construction, and a raw SQL path to the database file named by
 * AppConstants.DB_NAME. rawQueryFirst checks that the file exists before opening it through the
 * helper.
 */
package com.quatalin.repository.dasboard

import android.content.Context
import android.database.Cursor
import android.util.Log
import com.quatalin.core.common.SharedPreferenceHelper
import com.quatalin.core.iRepository.room.AppDatabase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.repository.ZikrRepository as DatabaseHelper
import app.data.AppConstants
import java.io.File

@Suppress("PropertyName")
open class BaseRepository : KoinComponent {

    private val contextLazy: Lazy<Context> = inject<Context>()
    val databaseHelperLazy: Lazy<DatabaseHelper> = inject<DatabaseHelper>()
    internal val preferenceHelperLazy: Lazy<SharedPreferenceHelper> = inject<SharedPreferenceHelper>()
    private var dbName = AppConstants.DB_NAME
    /**
     * Opened as soon as a subclass is constructed, which resolves the Context lazy at that point.
     */
    internal val database: AppDatabase = AppDatabase.getDatabase(contextLazy.value)


    /**
     * Returns a cursor already on its first row, or null when the file is missing or any exception
     * occurs. The caller must close it.
     */
    fun rawQueryFirst(query: String): Cursor? {
        try {
            if (databaseExists(dbName)) {
                val db = databaseHelperLazy.value.getZikrContent(dbName).readableDatabase
                val cursor = db.rawQuery(query, null)
                Log.e("Query", query)
                cursor.moveToFirst()
                return cursor
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }



    fun databaseExists(dbName: String): Boolean {
        // The path is the parent of filesDir plus /databases/; if the parent is null, the path
        // becomes /databases/ plus the name.
        val dbFile = File((contextLazy.value.filesDir.parent ?: "") + "/databases/$dbName")
        return dbFile.exists()
    }
}
