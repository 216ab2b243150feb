package app.repository

import com.quatalin.core.common.Result2
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.AlriroEvents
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
import com.quatalin.core.models.SearchedItems
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import app.error.Tag
import kotlinx.coroutines.flow.Flow
import java.io.IOException

/**
 * Contract for alriro data: loading, paging, search, bookmarks, translations, audio playback and
 * last-seen state behind one interface.
 */
interface AlriroRepository {
    fun setCollectionId(id: Int)

    fun loadPage(
        pageIndex: Int,
        totalPages: Int,
        pageSize: Int
    )

    /**
     * The returned map is keyed by the same Int pairs passed in, so callers look up each row's
     * bookmark state with the key they supplied.
     */
    fun observeBookmarkStates(keys: List<Pair<Int, Int>>): Flow<Map<Pair<Int, Int>, AlriroBookmarkUiModel>>
    suspend fun saveTranslation(language: Language, translation: List<AlriroTranslation>)
    /**
     * Reports the outcome as a Boolean instead of throwing.
     */
    suspend fun loadAlriro(type: AlriroEnum, language: Language): Boolean
    fun setAlriroType(type: AlriroEnum)
    /**
     * May return null, so callers must handle a position with no alriro.
     */
    fun getAlriro(position: Int): AlriroWithTranslation?
    suspend fun getAlriroRange(collectionId: Int, start: Int, end: Int): ArrayList<AlriroWithTranslation>
    suspend fun deleteTranslation(type: AlriroEnum, translation: AlriroTranslation)
    fun setSearchParams(params: AlriroSearchParams)
    fun reset()
    suspend fun fetchAlriro(ids: ArrayList<Int>, type: AlriroEnum, collectionId: Int): ArrayList<AlriroWithTranslation>
    fun getAlriroIndex(id: Int): Int
    fun setAlriroList(list: List<AlriroWithTranslation>)
    fun setSearchQuery(query: String)
    fun setAlriroRange(list: ArrayList<AlriroWithTranslation>, start: Int, end: Int)

    fun observeAlriro(): Flow<Result2<List<AlriroWithTranslation>>>
    fun getSearchQuery(params: AlriroSearchParams): String
    suspend fun loadCollections(language: Language)
    fun getCollectionList(): ArrayList<AlriroCollection>
    fun getCollections(language: Language): ArrayList<AlriroCollection>
    /**
     * The outcome comes back wrapped in Result2 rather than thrown.
     */
    suspend fun addCollection(collection: AlriroCollection): Result2<Long>
    /**
     * Both ids are nullable, so a lookup can be made with either one missing.
     */
    fun getMedia(alriroId: Int?, collectionId: Int?): AlriroMediaModel?
    fun getSearchLanguage(params: AlriroSearchParams): Language?
    fun toSearchResult(map: HashMap<AlriroEnum, MutableList<Int>>)
    fun updateCollection(collection: AlriroCollection)
    fun getAlriroList(): List<AlriroWithTranslation>
    fun observeShareEvents(): Flow<ShareAudioEvent>

    /**
     * The ready and progress callbacks take Unit and carry no data; only onSlide passes an Int.
     */
    fun showPlayer(
        type: AlriroEnum,
        onReady: (Unit) -> Unit,
        onProgress: (Unit) -> Unit,
        onSlide: (Int) -> Unit
    )

    fun selectAlriro(alriro: AlriroWithTranslation?)
    fun getSelectedAlriro(): AlriroWithTranslation?
    fun getAlriroEvent(alriro: AlriroWithTranslation): AlriroEvents
    fun observeCollections(): Flow<List<AlriroCollection>>
    fun observeBookmarks(): Flow<List<AlriroBookmarksAsCollection>>
    fun setCurrentPosition(position: Int)
    fun pause()
    fun setSearchedItems(items: SearchedItems)
    fun getCurrentPosition(): Int
    fun setKitaabId(id: Int)
    fun getKitaabId(): Int
    fun setLoading(isLoading: Boolean)
    fun setPlaying(isPlaying: Boolean)

    suspend fun syncIndexes(
        collectionList: ArrayList<AlriroCollection>?
    )

    fun isLoading(): Boolean
    fun setRange(start: Int, end: Int)
    fun isPlaying(): Boolean

    fun updateRange(start: Int, end: Int)

    fun getLanguage(type: AlriroEnum): Language

    suspend fun removeBookmark(
        collectionId: Int,
        alriroId: Int,
        bookmarkId: Int
    )

    fun setMedia(position: Int, media: AlriroMediaModel)
    suspend fun addBookmark(alriro: AlriroWithTranslation): Boolean
    fun getAlriroIndexMap(): HashMap<AlriroEnum, MutableList<Int>>
    suspend fun syncIndexes(map: HashMap<AlriroEnum, MutableList<Int>>)
    suspend fun loadKitaab(kitaabId: Int, language: Language)

    suspend fun searchAlriro(params: AlriroSearchParams): ArrayList<AlriroWithTranslation>
    fun addAlriroList(list: List<AlriroWithTranslation>)

    fun applySearch(params: AlriroSearchParams?)

    /**
     * Completion, failure and progress all arrive through callbacks, so this returns before
     * playback ends.
     */
    fun playAudio(
        translation: AlriroTranslation,
        onComplete: (String) -> Unit,
        onError: (Tag) -> Unit,
        onProgress: (Int) -> Unit
    )

    suspend fun saveBookmark(bookmark: AlriroBookMark)
    fun isDownloaded(name: String): Boolean
    suspend fun saveBookmarkCollection(collection: AlriroBookMarkCollection)
    fun updateSearchParams(params: AlriroSearchParams)

    /**
     * Read failures go to onError as IOException instead of being thrown to the caller.
     */
    fun createPlayerSource(
        params: AlriroPlayParams,
        index: Int,
        onError: (IOException) -> Unit
    ): ConcatenatingMediaSource

    fun setCurrentAlriro(alriro: AlriroWithTranslation)

    suspend fun mapBookmarks(bookmarks: List<AlriroBookMark>, collectionId: Int): List<AlriroBookmarkUiModel>

    fun stop()
    /**
     * Nullable Boolean, so callers must handle three outcomes, not two.
     */
    fun hasTranslations(language: Language, translations: List<AlriroTranslation>): Boolean?
    fun setSelectedText(text: String)
    suspend fun updateTranslations(language: Language, translations: List<AlriroTranslation>)
    fun setLanguage(type: AlriroEnum, language: Language)
    fun getSearchResults(): List<AlriroWithTranslation>
    fun release()
    fun setLastSeenType(type: AlriroEnum)
    fun getLastSeen(): AlriroLastSeenModel

    /**
     * Progress comes as separate downloaded and total counts. The failure callback may receive a
     * null exception, so handlers must not assume a cause is present.
     */
    suspend fun downloadTranslation(
        type: AlriroEnum,
        translation: AlriroTranslation,
        onDownloadedCount: (Int) -> Unit,
        onTotalCount: (Int) -> Unit,
        onFailure: (Exception?) -> Unit
    )
}
