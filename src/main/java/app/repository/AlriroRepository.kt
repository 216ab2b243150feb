package app.repository

import com.quatalin.core.common.Result2
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.AlriroEvents
import com.quatalin.core.common.enums.AlriroType
import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.ShareAudioEvent
import com.quatalin.core.models.AlriroBookMark
import com.quatalin.core.models.AlriroBookMarkCollection
import com.quatalin.core.models.AlriroBookmarkUiModel
import com.quatalin.core.models.AlriroBookmarksAsCollection
import com.quatalin.core.models.AlriroCollection
import com.quatalin.core.models.AlriroLastSeenModel
import com.quatalin.core.models.AlriroMediaModel
import com.quatalin.core.models.AlriroPlayParams
import com.quatalin.core.models.AlriroSearchParams
import com.quatalin.core.models.AlriroTranslation
import com.quatalin.core.models.AlriroWithTranslation
import com.quatalin.core.models.KitabModel
import com.quatalin.core.models.RoomEntityAlriro
import com.quatalin.alriro.AlriroByBookAndKitabResult
import com.quatalin.alriro.AlriroResult
import com.quatalin.alriro.AlriroSearchResult
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import app.error.Tag
import kotlinx.coroutines.flow.Flow
import java.io.IOException

/**
 * Contract for alriro data: loading, paging, search, bookmarks, translations, audio playback and
 * last-seen state behind one interface.
 */
interface AlriroRepository {
    suspend fun alriroByBookAndNumber(
        book: Int,
        alriroNo: Int,
        language: Language,
        onResult: (AlriroResult<Pair<AlriroWithTranslation, Int>>) -> Unit
    )

    /**
     * The returned map is keyed by the same Int pairs passed in, so callers look up each row's
     * bookmark state with the key they supplied.
     */
    fun collectBookmarkStatus(keys: List<Pair<Int, Int>>): Flow<Map<Pair<Int, Int>, AlriroBookmarkUiModel>>
    suspend fun saveBookmarks(collections: ArrayList<AlriroBookMarkCollection>)
    /**
     * Reports the outcome as a Boolean instead of throwing.
     */
    suspend fun loadAlriro(type: AlriroEnum, language: Language): Boolean
    suspend fun removeLastSeen(alriro: AlriroWithTranslation)
    /**
     * May return null, so callers must handle an id with no alriro.
     */
    fun getAlriroById(id: Int): AlriroWithTranslation?
    suspend fun deleteTranslation(type: AlriroEnum, translation: AlriroTranslation)
    fun onSearchSuggestionSelected(params: AlriroSearchParams)
    suspend fun getAlriroGroupedByType(alriroNumbers: List<Int>, book: AlriroEnum, languageId: Int): HashMap<AlriroType, List<AlriroWithTranslation>>
    fun getBookmarkCount(bookNo: Int): Int
    fun setAlriroList(list: List<AlriroWithTranslation>)
    fun setQuery(dbName: String)

    fun observeAlriro(): Flow<Result2<List<AlriroWithTranslation>>>
    fun buildSearchQuery(params: AlriroSearchParams): String
    suspend fun kitabList(book: Int, language: Language): List<KitabModel>
    /**
     * The outcome comes back wrapped in Result2 rather than thrown.
     */
    suspend fun insertCollection(collection: AlriroCollection): Result2<Long>
    /** Saves a renamed collection in the background (the alriro collection sheet's save button). */
    fun updateCollection(collection: AlriroCollection)
    /** Deletes the collection with this id in the background (the alriro collection sheet's delete button). */
    fun deleteCollection(collectionId: Int)
    /** Removes the single bookmark of this book's alriro (the hadith bookmarks list's remove). */
    suspend fun removeBookmark(bookNumber: Int, alriroNumber: Int)
    /** Clears every single hadith bookmark in the background (the bookmarks screen's clear-all, bookmarks tab). */
    fun deleteAllBookmarks()
    /** Clears every hadith collection and its links in the background (the clear-all on the collections tab). */
    fun deleteAllCollections()
    /**
     * The book and kitab are both needed, since a saved position belongs to one kitab of one book.
     */
    fun getMediaModel(bookNo: Int, kitabId: Int): AlriroMediaModel?
    fun toSearchResult(map: HashMap<AlriroEnum, MutableList<Int>>)
    fun currentAlriroList(): List<AlriroWithTranslation>?
    fun getSavedAlriroList(): List<AlriroWithTranslation>?
    fun shareAudioEvents(): Flow<ShareAudioEvent>
    fun setSelectedAlriro(list: List<AlriroWithTranslation>)
    fun getSelectedAlriro(): List<AlriroWithTranslation>?
    fun getAlriroEvent(alriro: AlriroWithTranslation): AlriroEvents
    fun observeBookmarkCollections(): Flow<List<AlriroBookmarksAsCollection>>
    fun setArabicFontSize(size: Int)
    fun getArabicTextSize(): Int
    fun setTranslationFontSize(size: Int)
    fun getTranslationTextSize(): Int
    fun setShowTranslation(show: Boolean)
    fun setShowArabic(show: Boolean)

    fun isTranslationEnabled(): Boolean
    fun setRange(start: Int, end: Int)
    fun isArabicEnabled(): Boolean

    fun updateRange(start: Int, end: Int)

    fun getSavedLanguage(book: AlriroEnum): Language?

    suspend fun moveBookmark(
        collectionIds: ArrayList<Int>,
        bookNo: Int,
        hadithNo: Int
    )

    fun setMedia(position: Int, media: AlriroMediaModel)
    suspend fun markLastSeen(alriro: AlriroWithTranslation)
    fun getAlriroIndexMap(): HashMap<AlriroEnum, MutableList<Int>>
    suspend fun syncIndexes(map: HashMap<AlriroEnum, MutableList<Int>>)
    suspend fun alriroByBookAndKitabNumber(book: Int, kitab: Int, language: Language, onResult: (AlriroByBookAndKitabResult) -> Unit, onError: (Tag) -> Unit)

    suspend fun alriroSearchedList(params: AlriroSearchParams, language: Language, onResult: (AlriroSearchResult) -> Unit)
    fun setBookmarks(list: List<AlriroWithTranslation>)

    fun applySearch(params: AlriroSearchParams?)

    /**
     * Completion, failure and progress all arrive through callbacks, so this returns before
     * the download ends.
     */
    fun downloadTranslation(
        translation: AlriroTranslation,
        onComplete: (String) -> Unit,
        onError: (Tag) -> Unit,
        onProgress: (Int) -> Unit
    )

    suspend fun saveBookmark(bookmark: AlriroBookMark)
    fun hasCollection(dbName: String): Boolean
    suspend fun saveBookmarkCollection(collection: AlriroBookMarkCollection)

    /**
     * Read failures go to onError as IOException instead of being thrown to the caller.
     */
    fun createPlayerSource(
        param: AlriroPlayParams,
        language: Int,
        onError: (IOException) -> Unit
    ): ConcatenatingMediaSource

    suspend fun onLastSeenChange(check: Boolean, alriro: RoomEntityAlriro, onResult: (AlriroWithTranslation) -> Unit)

    suspend fun mapBookmarks(bookmarks: List<AlriroBookMark>, languageId: Int): List<AlriroWithTranslation>

    /**
     * Reads the files on the device only.
     */
    fun isTranslationDownloaded(book: AlriroEnum, language: Language): Boolean
    fun shareAlriroAudio(alriro: AlriroWithTranslation)
    suspend fun changeAlriroTranslation(list: List<AlriroWithTranslation>, translation: AlriroTranslation, onResult: (AlriroResult<HashMap<AlriroType, List<AlriroWithTranslation>>>) -> Unit, onError: (Tag) -> Unit)
    fun setLanguage(type: AlriroEnum, language: Language)
    fun getCurrentAlriro(): AlriroWithTranslation?

    /** The alriro of the day (getCurrentAlriro) as a list, empty when there is none; the home card shares it. */
    fun getDailyAlriro(): List<AlriroWithTranslation> = listOfNotNull(getCurrentAlriro())
    fun clear()
    suspend fun seenAlriro(bookNo: AlriroEnum, kitabId: Int, language: Language, onResult: (AlriroByBookAndKitabResult) -> Unit)
    fun getLastSeen(): AlriroLastSeenModel

    /** Fetches the book's database (the downloader's downloadDatabase); progress in percent. */
    fun downloadAlriro(book: AlriroEnum, onSuccess: (Unit) -> Unit, onError: (Unit) -> Unit, onProgress: (Int) -> Unit)
}
