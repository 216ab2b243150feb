/*
 * Keeps word-by-word translation tables in a SQLite database. It reports which of them are
 * installed, reads their rows by surat or para, and saves the chosen translator as a preference
 * string. Installing one reads a downloaded SQL script from internal storage and runs it inside a
 * single transaction, emitting progress and a final result through a Flow. Deleting one drops its
 * table and then removes the script file. The download step itself is handed to the translation
 * data source.
 */
package com.quatalin.repository

import com.google.gson.annotations.SerializedName
import com.quatalin.core.common.enums.WordByWord
import com.quatalin.core.models.QuranicWordModel
import app.data.AllahNameData
import app.data.DownloadResult
import app.data.PreferencesManager
import app.data2.WordByWordRepository
import app.repository.TranslationDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import mapper.CursorMapper
import app.error.DatabaseAccess
import app.error.FileUtils
import java.io.File

class WordByWordRepoImpl(
    val preferences: PreferencesManager,
    val database: DatabaseAccess, val fileStore: FileUtils,val dataSource: TranslationDataSource
) : WordByWordRepository {
    private val ioDispatcher = Dispatchers.IO

    override suspend fun getWordByWordList() = withContext(ioDispatcher){
        val list = arrayListOf<WordByWord>()
        // Names come from sqlite_master, which also lists indexes and views. A constant counts as
        // downloaded when any listed name equals its tableName. If the query returns null, an
        // empty list is returned.
        database.query("select DISTINCT name as table_name from sqlite_master")?.use { c->
            val tables: List<TableNames> = CursorMapper().toList(c, TableNames::class.java)
            WordByWord.values().forEach {
                val isPresent = tables.any { t-> t.getTableName() == it.tableName  }
                // The flag is written onto the shared enum constant itself, so other holders of
                // that constant see it until the next call.
                it.downloaded = isPresent
                list.add(it)
            }
        }
        return@withContext list
    }

    override suspend fun getWordByWordBySurat(
        suratId: Int,
        word:WordByWord
    ): List<QuranicWordModel>? = withContext(ioDispatcher){
        // If the cursor is null, the use block is skipped and the function returns null. Rows come
        // back ordered by ayat_number.
        database.query(
            """ Select * from ${word.tableName} where surat_id = $suratId order by ayat_number"""
        )?.use { c->
            val words: List<QuranicWordModel> = CursorMapper().toList(c, QuranicWordModel::class.java)
            return@withContext words
        }
    }

    override fun setWordByWordMode(translator: WordByWord) {
        preferences.putString("word_by_word_translator", translator.name)
    }

    /**
     * A missing or unknown stored name yields null, because find only matches exact constant
     * names.
     */
    override fun getWordByWordMode() = preferences.getString("word_by_word_translator").let { name ->
        WordByWord.values().find { it.name == name }
    }

    /**
     * This query has no ORDER BY, unlike the surat query, so rows come back in whatever order
     * SQLite returns them.
     */
    override suspend fun getWordByWordByPara(paraId: Int, word: WordByWord): List<QuranicWordModel>? = withContext(ioDispatcher){
        database.query(
            """ Select * from ${word.tableName} where para_id = $paraId"""
        )?.use { c->
            val words: List<QuranicWordModel> = CursorMapper().toList(c, QuranicWordModel::class.java)
            return@withContext words
        }
    }

    override suspend fun deleteTranslation(tableName: String, fileName: String): Unit = withContext(ioDispatcher) {
        try {
            // The table is dropped before the file is deleted. An exception in either step is
            // logged and swallowed, so a failed drop also leaves the file in place.
            database.databaseProvider.getZikrContent(database.databaseName).writableDatabase.apply {
                execSQL("drop table $tableName")
            }
            val fileName = "translations/word_by_word/${fileName}"

            val file = fileStore.getInternalFile(fileName, true)
            file.delete()
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    override fun observeWordByWord(wordByWord: WordByWord): Flow<DownloadResult> = flow {
        try {
            val file = File(database.context.filesDir.absolutePath  + "/translations/word_by_word/${wordByWord.downloadableFileName}")
            // Every semicolon is treated as a statement end, including one inside a string
            // literal.
            val queries = file.readText().split(";")
            val quranDb =
                database.databaseProvider.getZikrContent(AllahNameData.DATABASE_NAME).writableDatabase
            // If any statement throws, endTransaction runs without setTransactionSuccessful and
            // rolls back, so no partial table is left behind.
            quranDb.beginTransaction()
            try {
                var count = 0
                queries.forEach { query ->
                    if (query.isNullOrBlank().not())
                        quranDb.execSQL(query)
                    // Progress in percent, only reported on multiples of ten
                    val pg = ++count * 100 / queries.size
                    if (pg % 10 == 0) {
                        emit(DownloadResult.QueryExecutionProgress(pg))
                    }
                }
                quranDb.setTransactionSuccessful()
            } finally {
                quranDb.endTransaction()
            }

        } catch (e: Exception) {
            // Any failure, including a missing script file, ends the flow after this event, so no
            // success is emitted.
            emit(DownloadResult.ErrorInInsertion(e))
            return@flow
        }
        // Success is emitted only after the transaction has been committed.
        emit(DownloadResult.SuccessfullyInsert(wordByWord))
    }

    override fun observeWordByWordLive(wordByWord: WordByWord) : Flow<DownloadResult> = dataSource.downloadWordByWordTranslationFile(wordByWord)

    /**
     * Filled by CursorMapper from the table_name column. Equality and hashing use only the name.
     */
    class TableNames(@field:SerializedName("table_name") private var name: String) {
        fun getTableName(): String {
            return name
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is TableNames) return false
            val that = o
            return name == that.name
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }

        override fun toString(): String {
            return "TableNames(name=" + name + ")"
        }
    }

}
