/*
 * Declares one entry point for the Alriro reader: display settings, a language choice per book,
 * translation download, fetching and caching of Alriro pages, the daily, recent, last-seen and
 * bookmarked items, media, book files and search history. Plain getters and setters are
 * synchronous, while fetch, download, import and search members suspend. Several fetch members
 * return Any?, so callers cast the result to the type they expect. getLastSeenList has the only
 * default body: a null lastSeenOfAllBooks gives an empty list, otherwise each stored value becomes
 * one AlriroLastSeenItem, so a map holding two books yields two items.
 */
package app.data2

import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.AlriroLastSeenModel
import com.quatalin.core.models.AlriroMediaModel
import com.quatalin.core.models.AlriroSearchParams
import com.quatalin.core.models.AlriroTranslation
import com.quatalin.core.models.AlriroWithTranslation
import com.quatalin.core.models.SearchedItems
import com.quatalin.core.models.SyncModel
import java.io.File

/**
 * Alriro settings, languages, content, media, files and search. Suspend members must run in a
 * coroutine.
 */
interface AlriroRepository {
    // ============ Settings ============
    fun setAlriroFont(size: Int)
    fun getAlriroFont(): Int
    fun setTranslationFont(size: Int)
    fun getTranslationFont(): Int
    fun setAlriroAutoScroll(enabled: Boolean)
    fun setAlriroNightMode(enabled: Boolean)
    fun getAutoScroll(): Boolean
    fun isNightMode(): Boolean
    fun setAlriroKitabPath(kitab: String)
    fun setAlriroIndexId(indexID: String)

    // ============ Languages ============
    fun getLanguage(book: AlriroEnum): Language
    /**
     * The language is stored per book, so each AlriroEnum keeps its own choice.
     */
    fun setLanguage(book: AlriroEnum, language: Language)
    /**
     * Translation download and save are both keyed by the book, matching the per-book language
     * choice.
     */
    suspend fun downloadTranslation(book: AlriroEnum, language: Language)
    suspend fun saveTranslation(book: AlriroEnum, translation: AlriroTranslation)

    // ============ Alriro ============
    fun getAlriroWithTranslation(id: Int): AlriroWithTranslation
    fun getAlriroPosition(alriroId: Int): Int
    /**
     * Content is selected by book, chapter and page together, so one chapter is read page by page.
     */
    suspend fun getAlriro(book: Int, chapter: Int, page: Int): List<AlriroWithTranslation>
    /**
     * Returns Any?, so the caller casts; from and to bound the range asked for.
     */
    suspend fun fetchAlriroRange(book: Int, from: Int, to: Int): Any?
    suspend fun saveAlriroList(items: List<*>, book: AlriroEnum, page: Int)
    suspend fun fetchChapters(book: Int, language: Language): Any?

    fun getAlriroOfTheDay(): AlriroWithTranslation
    fun saveAlriroOfTheDay(alriro: AlriroWithTranslation)

    fun getRecentAlriro(): List<AlriroWithTranslation>
    fun saveRecentAlriro(list: List<AlriroWithTranslation>)

    fun getLastSeen(): AlriroLastSeenModel
    fun saveLastSeenAlriro(alriro: AlriroWithTranslation)

    /** Each book's last-seen alriro, as the sync model carries it. */
    fun getLastSeenList(): List<SyncModel.AlriroLastSeenItem> =
        getLastSeen().lastSeenOfAllBooks?.values?.map { SyncModel.AlriroLastSeenItem(it.alriro.number, it.alriroNumber) } ?: emptyList()

    fun removeLastSeenAlriro(book: AlriroEnum)

    /**
     * Bookmarked ids are grouped per book: each AlriroEnum maps to its list of ints, and the save
     * member takes the whole map rather than one entry.
     */
    fun getBookmarkedAlriro(): HashMap<AlriroEnum, List<Int>>
    fun saveBookmarkedAlriro(map: HashMap<AlriroEnum, List<Int>>)

    // ============ Media ============
    fun getAlriroMedia(bookId: Int?, alriroId: Int?): AlriroMediaModel
    /**
     * Saving is keyed by one id, while getAlriroMedia takes a nullable book id and alriro id.
     */
    fun saveAlriroMedia(id: Int, media: AlriroMediaModel)
    suspend fun fetchAlriroMedia(ids: List<*>, book: Int): Any?

    // ============ Files ============
    fun getBookFile(name: String): File
    fun getTranslationFile(name: String): File
    /**
     * deleteFile reports success as a Boolean, while deleteRoomFile returns nothing.
     */
    fun deleteFile(file: File): Boolean
    fun deleteRoomFile(file: File)
    /**
     * onProgress receives Int progress values while the import runs, so the caller can update a UI
     * as it goes.
     */
    suspend fun importBook(book: AlriroEnum, file: File, onProgress: (Int) -> Unit)
    fun clearCache()

    // ============ Search Operations ============
    fun buildSearchQuery(params: AlriroSearchParams, isExact: Boolean): String
    /**
     * Takes the same params and isExact flag as buildSearchQuery, plus a language; its result is
     * Any? and must be cast.
     */
    suspend fun searchAlriro(params: AlriroSearchParams, language: Language, isExact: Boolean): Any?
    fun saveSearchParams(params: AlriroSearchParams)
    /**
     * History is read per language, so each language keeps its own list of searched items.
     */
    fun getSearchHistory(language: Language): List<SearchedItems>
    fun saveSearchItem(item: SearchedItems)
    fun clearSearchHistory()
}
