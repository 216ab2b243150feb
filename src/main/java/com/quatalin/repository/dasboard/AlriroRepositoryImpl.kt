/*
 * Stores the reader's settings, per-book language, recent list, last seen, bookmarks, media state
 * and search history in preferences, with models serialized as JSON through read and write. Book
 * text lives in a separate Room database per book, looked up from Koin by the book's dbName. A
 * translation download imports a JSON file from internal storage into that book's database, then
 * records the translation, which also switches the book's language. The per-book language supplies
 * the language id passed to the DAO reads and to searches. Search builds one parameterized SQL
 * string and runs it against each selected book.
 */
package com.quatalin.repository.dasboard

import androidx.sqlite.db.SimpleSQLiteQuery
import app.data.AppHelpersKt
import app.data.PreferencesManager
import app.data2.AlriroRepository
import app.error.EmptyHolder
import app.error.FileUtils
import com.google.gson.reflect.TypeToken
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.AlriroSearchType
import com.quatalin.core.common.enums.Language
import com.quatalin.core.iRepository.room.AlriroDatabase
import com.quatalin.core.models.AlriroLastSeenModel
import com.quatalin.core.models.AlriroMediaModel
import com.quatalin.core.models.AlriroSearchParams
import com.quatalin.core.models.AlriroTranslation
import com.quatalin.core.models.AlriroWithTranslation
import com.quatalin.core.models.RoomEntityAlriroLanguage
import com.quatalin.core.models.SearchedItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import java.io.File
import java.io.FileNotFoundException

/**
 * Alriro settings, last seen, bookmarks and search history in the preferences (JSON where a value
 * is a model), the books' text in each book's AlriroDatabase (the Koin single named by its dbName),
 * and the book and translation files under the app's storage.
 */
class AlriroRepositoryImpl(
    private val preferences: PreferencesManager,
    private val fileUtils: FileUtils,
    private val emptyHolder: EmptyHolder
) : AlriroRepository, KoinComponent {

    /**
     * Looked up from Koin on every call; a book whose dbName has no named definition makes Koin
     * throw.
     */
    private fun dao(book: AlriroEnum) = get<AlriroDatabase>(named(book.dbName)).getAlriroDao()

    /**
     * first throws NoSuchElementException when no entry carries that number, for example a stale
     * stored book number.
     */
    private fun book(number: Int): AlriroEnum = AlriroEnum.entries.first { it.number == number }

    /**
     * Before any book is chosen, the stored value defaults to BUKHARI's number.
     */
    private fun selectedBook(): AlriroEnum = book(preferences.getIntOrDefault(KEY_BOOK, AlriroEnum.BUKHARI.number))

    /**
     * A missing key yields null without parsing; the cast to T is unchecked, so a type mismatch
     * surfaces only where the value is used.
     */
    private fun <T> read(key: String, type: TypeToken<T>): T? =
        preferences.getString(key)?.let { PreferencesManager.fromJson(it, type.type) as T? }

    /**
     * Overwrites the whole key with the value's JSON each time; nothing is merged.
     */
    private fun write(key: String, value: Any) = preferences.putString(key, PreferencesManager.toJson(value))

    // ============ Settings ============
    // The two flag pairs hold the reader's toggles: "auto scroll" whether the Arabic text shows,
    // "night mode" whether the translation shows; both start on.
    override fun setAlriroFont(size: Int) = preferences.putInt(size, KEY_FONT)
    override fun getAlriroFont(): Int = preferences.getIntOrDefault(KEY_FONT, DEFAULT_FONT)
    override fun setTranslationFont(size: Int) = preferences.putInt(size, KEY_TRANSLATION_FONT)
    override fun getTranslationFont(): Int = preferences.getIntOrDefault(KEY_TRANSLATION_FONT, DEFAULT_FONT)
    override fun setAlriroAutoScroll(enabled: Boolean) = preferences.putBoolean(KEY_AUTO_SCROLL, enabled)
    override fun setAlriroNightMode(enabled: Boolean) = preferences.putBoolean(KEY_NIGHT_MODE, enabled)
    override fun getAutoScroll(): Boolean = preferences.getBooleanOrDefault(KEY_AUTO_SCROLL, true)
    override fun isNightMode(): Boolean = preferences.getBooleanOrDefault(KEY_NIGHT_MODE, true)
    override fun setAlriroKitabPath(kitab: String) = preferences.putString(KEY_KITAB_PATH, kitab)
    override fun setAlriroIndexId(indexID: String) = preferences.putString(KEY_INDEX_ID, indexID)

    // ============ Languages ============
    override fun getLanguage(book: AlriroEnum): Language =
        preferences.getString(KEY_LANGUAGE + book.name)?.let { name -> Language.entries.firstOrNull { it.name == name } }
            ?: Language.URDU

    /**
     * The key is the prefix plus the enum name, e.g. "alriro_language_BUKHARI" holding "URDU";
     * getLanguage maps an unknown stored name back to URDU.
     */
    override fun setLanguage(book: AlriroEnum, language: Language) = preferences.putString(KEY_LANGUAGE + book.name, language.name)

    /** Imports the book's translation for the language from its file, once that file is on the device. */
    override suspend fun downloadTranslation(book: AlriroEnum, language: Language) {
        // A book with no translation in the requested language fails here, before any file is
        // touched.
        val translation = book.translations.firstOrNull { it.language == language }
            ?: throw IllegalArgumentException("${book.name} has no ${language.name} translation")
        // If the translation has no uncompressed name, the error names the compressed file
        // instead.
        val file = getTranslationFile(translation.getUnCompressedFileName() ?: throw FileNotFoundException(translation.compressedFileName))
        if (!file.exists()) throw FileNotFoundException(file.path)
        // Import progress is discarded; because saveTranslation runs only after the import
        // returns, a failed import leaves the book's stored language unchanged.
        importBook(book, file) {}
        saveTranslation(book, translation)
    }

    override suspend fun saveTranslation(book: AlriroEnum, translation: AlriroTranslation) {
        write(KEY_TRANSLATION + book.name, translation)
        // Saving a translation also switches the book's language, so later reads and searches use
        // that language id.
        setLanguage(book, translation.language)
    }

    // ============ Alriro ============
    override fun getAlriroWithTranslation(id: Int): AlriroWithTranslation = dao(selectedBook()).getAlriroById(id)

    /**
     * Returns the index in the saved recent list, or -1 when the id is not there.
     */
    override fun getAlriroPosition(alriroId: Int): Int = getRecentAlriro().indexOfFirst { it.alriro.alriroNo == alriroId }

    override suspend fun getAlriro(book: Int, chapter: Int, page: Int): List<AlriroWithTranslation> {
        // The whole chapter is loaded and paged in memory: page 0 gives rows 0 to 19, page 2 gives
        // rows 40 to 59, and a page past the end gives an empty list.
        val all = dao(book(book)).getAlriroRange(chapter, getLanguage(book(book)).alriroLanguageId)
        return all.drop(page * PAGE_SIZE).take(PAGE_SIZE)
    }

    override suspend fun fetchAlriroRange(book: Int, from: Int, to: Int): Any? = withContext(Dispatchers.IO) {
        // The range is inclusive: from 5 to 7 requests ids 5, 6 and 7, and from greater than to
        // requests an empty list.
        dao(book(book)).getAlriroByIds(getLanguage(book(book)).alriroLanguageId, (from..to).toList())
    }

    override suspend fun saveAlriroList(items: List<*>, book: AlriroEnum, page: Int) = withContext(Dispatchers.IO) {
        // The items are copied into a new ArrayList before being handed to the DAO.
        dao(book).insertAlriro(ArrayList(items))
    }

    override suspend fun fetchChapters(book: Int, language: Language): Any? = withContext(Dispatchers.IO) {
        dao(book(book)).getKitabs(language.alriroLanguageId)
    }

    override fun getAlriroOfTheDay(): AlriroWithTranslation =
        read(KEY_OF_THE_DAY, object : TypeToken<AlriroWithTranslation>() {}) ?: dao(selectedBook()).getAlriroById(1)

    override fun saveAlriroOfTheDay(alriro: AlriroWithTranslation) = write(KEY_OF_THE_DAY, alriro)

    override fun getRecentAlriro(): List<AlriroWithTranslation> =
        read(KEY_RECENT, object : TypeToken<List<AlriroWithTranslation>>() {}) ?: emptyList()

    override fun saveRecentAlriro(list: List<AlriroWithTranslation>) = write(KEY_RECENT, list)

    override fun getLastSeen(): AlriroLastSeenModel =
        read(KEY_LAST_SEEN, object : TypeToken<AlriroLastSeenModel>() {}) ?: AlriroLastSeenModel()

    override fun saveLastSeenAlriro(alriro: AlriroWithTranslation) {
        val book = book(alriro.alriro.bookNo)
        val lastSeen = getLastSeen()
        // Adding the pair replaces any earlier entry for the same book, so the map keeps one entry
        // per book, stamped with the current time.
        lastSeen.lastSeenOfAllBooks = (lastSeen.lastSeenOfAllBooks ?: emptyMap()) +
            (book to AlriroLastSeenModel.AlriroLastSeenDetails(System.currentTimeMillis(), alriro.alriro.alriroNo, book))
        write(KEY_LAST_SEEN, lastSeen)
    }

    override fun removeLastSeenAlriro(book: AlriroEnum) {
        val lastSeen = getLastSeen()
        // If no map was saved, minus on null leaves it null, and the model is still written back.
        lastSeen.lastSeenOfAllBooks = lastSeen.lastSeenOfAllBooks?.minus(book)
        write(KEY_LAST_SEEN, lastSeen)
    }

    override fun getBookmarkedAlriro(): HashMap<AlriroEnum, List<Int>> =
        read(KEY_BOOKMARKS, object : TypeToken<HashMap<AlriroEnum, List<Int>>>() {}) ?: HashMap()

    override fun saveBookmarkedAlriro(map: HashMap<AlriroEnum, List<Int>>) = write(KEY_BOOKMARKS, map)

    // ============ Media ============
    override fun getAlriroMedia(bookId: Int?, alriroId: Int?): AlriroMediaModel =
        read(KEY_MEDIA + bookId + "_" + alriroId, object : TypeToken<AlriroMediaModel>() {})
            ?: AlriroMediaModel(alriroId ?: 0, 0, 0L, bookId ?: 0)

    /**
     * The key uses media.bookNo, so it matches getAlriroMedia's key only when that equals the
     * bookId later passed there.
     */
    override fun saveAlriroMedia(id: Int, media: AlriroMediaModel) = write(KEY_MEDIA + media.bookNo + "_" + id, media)

    /**
     * Each element is cast to Int, so a non-Int id throws ClassCastException.
     */
    override suspend fun fetchAlriroMedia(ids: List<*>, book: Int): Any? = ids.map { getAlriroMedia(book, it as Int) }

    // ============ Files ============
    override fun getBookFile(name: String): File = fileUtils.getDatabaseFile(name)
    /**
     * Translation files sit in one directory under internal storage, and clearCache deletes that
     * directory.
     */
    override fun getTranslationFile(name: String): File = fileUtils.getInternalFile("/$TRANSLATIONS_DIR/$name", true)
    override fun deleteFile(file: File): Boolean = file.delete()
    override fun deleteRoomFile(file: File) = FileUtils.deleteRecursively(file)

    /** The file holds the translation rows as a JSON array; the book's rows in that language are replaced. */
    override suspend fun importBook(book: AlriroEnum, file: File, onProgress: (Int) -> Unit) = withContext(Dispatchers.IO) {
        // The whole file is read into memory and parsed in one pass.
        val rows = PreferencesManager.fromJson(file.readText(), object : TypeToken<ArrayList<RoomEntityAlriroLanguage>>() {}.type)
            as ArrayList<RoomEntityAlriroLanguage>
        val dao = dao(book)
        // The language id of the first row decides which rows are deleted; an empty file deletes
        // and inserts nothing.
        rows.firstOrNull()?.let { dao.deleteAlriroByLanguage(it.languageId) }
        rows.chunked(IMPORT_CHUNK).forEachIndexed { index, chunk ->
            dao.insertAlriro(ArrayList(chunk))
            // Progress counts whole chunks: with 1200 rows, the chunks of 500, 500 and 200 report
            // 41, 83, then 125 capped to 100.
            onProgress(minOf(100, (index + 1) * IMPORT_CHUNK * 100 / rows.size))
        }
    }

    override fun clearCache() = FileUtils.deleteRecursively(fileUtils.getInternalFile("/$TRANSLATIONS_DIR", true))

    // ============ Search Operations ============
    override fun buildSearchQuery(params: AlriroSearchParams, isExact: Boolean): String {
        // The search type is checked before the exact flag, so number searches always use = and
        // the flag only picks = or LIKE for the text columns.
        val condition = when {
            params.searchType == AlriroSearchType.ALRIRO_NUMBER -> "h.alriro_number = ?"
            params.searchType == AlriroSearchType.ARABIC -> if (isExact) "h.arabic_without_aeraab = ?" else "h.arabic_without_aeraab LIKE ?"
            params.searchType == AlriroSearchType.RAVI -> if (isExact) "hl.ravi = ?" else "hl.ravi LIKE ?"
            isExact -> "hl.alriro = ?"
            else -> "hl.alriro LIKE ?"
        }
        // The first placeholder is the language id and the second is the search value, matching
        // the argument order in searchAlriro.
        return "select h.*, hl.* from alriro h INNER JOIN alriro_languages hl on hl.alriro_record_id = h.record_id " +
            "WHERE hl.language_id = ? and $condition order by h.alriro_number"
    }

    override suspend fun searchAlriro(params: AlriroSearchParams, language: Language, isExact: Boolean): Any? = withContext(Dispatchers.IO) {
        // Only the Urdu alriro text is stored shifted; the ravi (narrator) column is plain text.
        val text = if (language.alriroLanguageId == Language.URDU.alriroLanguageId && params.searchType == AlriroSearchType.TEXT)
            // The shift is applied only to Urdu text searches, so the query matches the stored
            // form of that column.
            AppHelpersKt.shiftText(params.nonEncryptedQuery) else params.nonEncryptedQuery
        val value: Any = when {
            // A number search trims and parses the text; a non-numeric query throws
            // NumberFormatException. A non-exact search wraps the text in % for a substring match.
            params.searchType == AlriroSearchType.ALRIRO_NUMBER -> text.trim().toInt()
            isExact -> text
            else -> "%$text%"
        }
        val query = SimpleSQLiteQuery(buildSearchQuery(params, isExact), arrayOf(language.alriroLanguageId, value))
        // The ALL entry is skipped, and each book's results are appended in list order, so the
        // number ordering holds only within one book.
        params.alriroBook.filter { it != AlriroEnum.ALL }.flatMap { dao(it).searchAlriro(query) }
    }

    override fun saveSearchParams(params: AlriroSearchParams) = write(KEY_SEARCH_PARAMS, params)

    override fun getSearchHistory(language: Language): List<SearchedItems> =
        read(KEY_HISTORY + language.name, object : TypeToken<List<SearchedItems>>() {}) ?: emptyList()

    /** The newest query comes first; a repeated query moves to the top with its count raised. */
    override fun saveSearchItem(item: SearchedItems) {
        // History is kept per language: that of the item's book, or of the selected book when the
        // item has none.
        val language = getLanguage(item.hadeesbook ?: selectedBook())
        val history = getSearchHistory(language).toMutableList()
        // Example: with history [a(2), b(1)], saving b gives [b(2), a(2)]; a new query finds null,
        // remove does nothing and its count becomes 1.
        val previous = history.firstOrNull { it.searchedQuery == item.searchedQuery }
        history.remove(previous)
        item.count = (previous?.count ?: 0) + 1
        history.add(0, item)
        // Only the newest HISTORY_SIZE entries are written back.
        write(KEY_HISTORY + language.name, history.take(HISTORY_SIZE))
    }

    /**
     * Removes the history key of every language, not only the current one.
     */
    override fun clearSearchHistory() = Language.entries.forEach { preferences.removeKey(KEY_HISTORY + it.name) }

    private companion object {
        const val KEY_BOOK = "selectedAlriroBookNumber"
        const val KEY_FONT = "alriro_font_size"
        const val KEY_TRANSLATION_FONT = "alriro_translation_font_size"
        const val KEY_AUTO_SCROLL = "alriro_auto_scroll"
        const val KEY_NIGHT_MODE = "alriro_night_mode"
        const val KEY_KITAB_PATH = "alriro_kitab_path"
        const val KEY_INDEX_ID = "alriro_index_id"
        const val KEY_LANGUAGE = "alriro_language_"
        const val KEY_TRANSLATION = "alriro_translation_"
        const val KEY_OF_THE_DAY = "alriro_of_the_day"
        const val KEY_RECENT = "alriro_recent"
        const val KEY_LAST_SEEN = "alriro_last_seen"
        const val KEY_BOOKMARKS = "alriro_bookmarks"
        const val KEY_MEDIA = "alriro_media_"
        const val KEY_SEARCH_PARAMS = "alriro_params"
        const val KEY_HISTORY = "alriro_search_history_"
        const val TRANSLATIONS_DIR = "alriro_translations"
        const val DEFAULT_FONT = 18
        const val PAGE_SIZE = 20
        const val IMPORT_CHUNK = 500
        const val HISTORY_SIZE = 20
    }
}
