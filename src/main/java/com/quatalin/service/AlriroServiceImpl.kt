/*
 * Serves the reading screens from several stores. Text reads go to the Room DAO that Koin resolves
 * for a book on each call, and run on Dispatchers.IO. Reading calls report through callbacks,
 * usually as Loading(true), then Success or Error, then Loading(false). Each successful load
 * replaces currentList, which screens read back later through currentAlriroList. currentBook, set
 * by loadAlriro or setQuery, picks the database for getAlriroById. Writes that return nothing are
 * launched in the injected scope. Audio is an ExoPlayer concatenating source that loads through
 * the download manager's cache.
 */
package com.quatalin.service

import android.os.Handler
import android.os.Looper
import app.analytics2.ContentRouter
import app.arabic.words.AlriroDao
import app.data2.AlriroBookmarkDao
import app.data2.AlriroRepository as AlriroStore
import app.data2.UserRepository
import app.error.Tag
import app.error.TagImpl
import app.repository.AlriroRepository
import app.repository.LanguageMapper
import app.repository.ShareAudioRepository
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.quatalin.R
import com.quatalin.alriro.AlriroByBookAndKitabResult
import com.quatalin.alriro.AlriroResult
import com.quatalin.alriro.AlriroSearchResult
import com.quatalin.core.AudioDownloadManager
import com.quatalin.core.common.Result2
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.AlriroEvents
import com.quatalin.core.common.enums.AlriroType
import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.ShareAudioEvent
import com.quatalin.core.iRepository.room.AlriroDatabase
import com.quatalin.core.models.AlriroBookMark
import com.quatalin.core.models.AlriroBookMarkCollection
import com.quatalin.core.models.AlriroBookmarkUiModel
import com.quatalin.core.models.AlriroBookmarksAsCollection
import com.quatalin.core.models.AlriroCollection
import com.quatalin.core.models.AlriroLastSeenModel
import com.quatalin.core.models.AlriroMediaModel
import com.quatalin.core.models.AlriroPlayParams
import com.quatalin.core.models.AlriroPlayType
import com.quatalin.core.models.AlriroSearchParams
import com.quatalin.core.models.AlriroTranslation
import com.quatalin.core.models.AlriroWithTranslation
import com.quatalin.core.models.KitabModel
import com.quatalin.core.models.QuranSearchParams
import com.quatalin.core.models.RoomEntityAlriro
import com.quatalin.core.models.SearchedItems
import common.getHadeesUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import remote.SearchApi
import sources.HadeesDownloader
import timber.log.Timber
import java.io.IOException

/**
 * The hadith service the reading screens talk to: each book's text from its AlriroDatabase (the
 * Koin single named by the book's dbName), settings, languages, last seen and media positions
 * through the alriro store, bookmarks through the bookmark repository, translation files through
 * the downloader, and audio through the download manager's cache.
 */
class AlriroServiceImpl(
    private val languageMapper: LanguageMapper,
    private val contentRouter: ContentRouter,
    private val bookmarkRepository: AlriroBookmarkDao,
    private val alriroStore: AlriroStore,
    private val downloader: HadeesDownloader,
    private val searchApi: SearchApi,
    private val userRepository: UserRepository,
    private val audioDownloadManager: AudioDownloadManager,
    private val scope: CoroutineScope,
    private val shareAudioRepository: ShareAudioRepository
) : AlriroRepository, KoinComponent {

    /** A local failure (a book or a row that can't be read), told apart from TagImpl, the missing connection. */
    private object ReadFailure : Tag

    /**
     * Stays BUKHARI until loadAlriro or setQuery picks another book. Only getAlriroById and the
     * fallback in downloadTranslation read it.
     */
    private var currentBook: AlriroEnum = AlriroEnum.BUKHARI
    /**
     * Holds the last list that was loaded by kitab, search or translation change, or that was
     * passed to setBookmarks. Each one replaces it whole, and clear() sets it to null.
     */
    private var currentList: List<AlriroWithTranslation>? = null
    /**
     * Written and read only through setSelectedAlriro and getSelectedAlriro.
     */
    private var selectedList: List<AlriroWithTranslation>? = null
    /**
     * Written and read only through setAlriroList and getSavedAlriroList.
     */
    private var savedList: List<AlriroWithTranslation>? = null
    /**
     * With extraBufferCapacity 1, one emission can wait for a slow collector without suspending
     * the emitter.
     */
    private val shareEvents = MutableSharedFlow<ShareAudioEvent>(extraBufferCapacity = 1)
    private var subscriptionDialog: Pair<Int, Int>? = null

    /**
     * Does a Koin lookup on every call, with no caching here. A book whose dbName has no
     * definition makes get throw; callers that wrap this in try or runCatching turn that into an
     * error result.
     */
    private fun dao(book: AlriroEnum): AlriroDao = get<AlriroDatabase>(named(book.dbName)).getAlriroDao()

    /**
     * first throws NoSuchElementException when no entry has this number, so every path through
     * here fails on an unknown book number.
     */
    private fun book(number: Int): AlriroEnum = AlriroEnum.entries.first { it.number == number }

    /** SAHIH holds status 1, ZAEEF every other graded status; -1 means the book grades nothing. */
    private fun group(list: List<AlriroWithTranslation>): HashMap<AlriroType, List<AlriroWithTranslation>> = hashMapOf(
        AlriroType.ALL to list,
        AlriroType.SAHIH to list.filter { it.alriro.status == 1 },
        AlriroType.ZAEEF to list.filter { it.alriro.status != 1 && it.alriro.status != -1 }
    )

    /**
     * Reuses the id-list query with a single id and keeps the first row. A number that is missing
     * in this book or language gives null, not an exception.
     */
    private suspend fun byNumber(book: AlriroEnum, alriroNo: Int, language: Language): AlriroWithTranslation? =
        withContext(Dispatchers.IO) { dao(book).getAlriroByIds(language.alriroLanguageId, listOf(alriroNo)).firstOrNull() }

    /**
     * Returns the whole kitab, in the given translation.
     */
    private suspend fun kitab(book: AlriroEnum, kitabId: Int, language: Language): List<AlriroWithTranslation> =
        withContext(Dispatchers.IO) { dao(book).getAlriroRange(kitabId, language.alriroLanguageId) }

    // ============ Reading ============
    override suspend fun kitabList(book: Int, language: Language): List<KitabModel> =
        withContext(Dispatchers.IO) { dao(book(book)).getKitabs(language.alriroLanguageId) }

    /**
     * Failures go to the separate onError callback, not through onResult. Loading(false) is sent
     * either way.
     */
    override suspend fun alriroByBookAndKitabNumber(
        book: Int, kitab: Int, language: Language,
        onResult: (AlriroByBookAndKitabResult) -> Unit, onError: (Tag) -> Unit
    ) {
        onResult(AlriroByBookAndKitabResult.Loading(true))
        try {
            val list = kitab(book(book), kitab, language)
            // Set before Success is delivered, so a screen reacting to Success already sees the
            // new list through currentAlriroList.
            currentList = list
            onResult(AlriroByBookAndKitabResult.Success(group(list)))
        } catch (e: Exception) {
            Timber.e(e)
            onError(ReadFailure)
        }
        onResult(AlriroByBookAndKitabResult.Loading(false))
    }

    /**
     * Leaves currentList untouched.
     */
    override suspend fun alriroByBookAndNumber(
        book: Int, alriroNo: Int, language: Language,
        onResult: (AlriroResult<Pair<AlriroWithTranslation, Int>>) -> Unit
    ) {
        onResult(AlriroResult.Loading(true))
        try {
            val alriro = byNumber(book(book), alriroNo, language)
            // Pairs the row with its kitabId so the caller can open the kitab that holds it. A
            // null row becomes the same Error(ReadFailure) as an exception.
            onResult(if (alriro != null) AlriroResult.Success(alriro to alriro.alriro.kitabId) else AlriroResult.Error(ReadFailure))
        } catch (e: Exception) {
            Timber.e(e)
            onResult(AlriroResult.Error(ReadFailure))
        }
        onResult(AlriroResult.Loading(false))
    }

    /** The last-seen entry keeps the alriro number; its kitab is looked up to open the whole kitab. */
    override suspend fun seenAlriro(
        bookNo: AlriroEnum, kitabId: Int, language: Language,
        onResult: (AlriroByBookAndKitabResult) -> Unit
    ) {
        // Sends no Loading events. For example, last seen alriro 42 in kitab 3 runs byNumber(book,
        // 42), then kitab(book, 3).
        try {
            val alriro = byNumber(bookNo, kitabId, language)
            // When the row is missing, the list is empty, so currentList becomes an empty list
            // rather than null.
            val list = alriro?.let { kitab(bookNo, it.alriro.kitabId, language) }.orEmpty()
            currentList = list
            // An empty map rather than group(empty), so the screen gets no ALL, SAHIH or ZAEEF
            // keys at all.
            onResult(AlriroByBookAndKitabResult.Success(if (list.isEmpty()) HashMap() else group(list)))
        } catch (e: Exception) {
            Timber.e(e)
            onResult(AlriroByBookAndKitabResult.Error(ReadFailure))
        }
    }

    /**
     * Takes a raw language id and catches nothing itself. changeAlriroTranslation wraps it in try.
     */
    override suspend fun getAlriroGroupedByType(
        alriroNumbers: List<Int>, book: AlriroEnum, languageId: Int
    ): HashMap<AlriroType, List<AlriroWithTranslation>> =
        group(withContext(Dispatchers.IO) { dao(book).getAlriroByIds(languageId, alriroNumbers) })

    /**
     * Fetches the same alriro numbers again in the new language. The book comes from the first
     * element, so the list is taken to be all from one book.
     */
    override suspend fun changeAlriroTranslation(
        list: List<AlriroWithTranslation>, translation: AlriroTranslation,
        onResult: (AlriroResult<HashMap<AlriroType, List<AlriroWithTranslation>>>) -> Unit, onError: (Tag) -> Unit
    ) {
        // An empty list returns an empty Success at once, with no Loading events, and leaves
        // currentList unchanged.
        if (list.isEmpty()) {
            onResult(AlriroResult.Success(HashMap()))
            return
        }
        onResult(AlriroResult.Loading(true))
        try {
            val map = getAlriroGroupedByType(list.map { it.alriro.alriroNo }, book(list.first().alriro.bookNo),
                translation.language.alriroLanguageId)
            // currentList becomes the ALL list in the new language.
            currentList = map[AlriroType.ALL]
            // Here Loading(false) comes before Success, unlike the other reading calls, where it
            // comes last.
            onResult(AlriroResult.Loading(false))
            onResult(AlriroResult.Success(map))
        } catch (e: Exception) {
            Timber.e(e)
            onResult(AlriroResult.Loading(false))
            onError(ReadFailure)
        }
    }

    /**
     * Calls the DAO synchronously on the caller's thread. Any exception, a missing database
     * included, becomes null.
     */
    override fun getAlriroById(id: Int): AlriroWithTranslation? = runCatching { dao(currentBook).getAlriroById(id) }.getOrNull()

    override fun getCurrentAlriro(): AlriroWithTranslation? = runCatching { alriroStore.getAlriroOfTheDay() }.getOrNull()

    /** True when the book's database is on the device and the language's translation is in it. */
    override suspend fun loadAlriro(type: AlriroEnum, language: Language): Boolean {
        // currentBook changes only when both checks pass, so a failed load keeps the previous
        // book.
        if (!hasCollection(type.dbName) || !isTranslationDownloaded(type, language)) return false
        currentBook = type
        return true
    }

    override fun setQuery(dbName: String) {
        // A dbName that matches no entry leaves currentBook unchanged.
        AlriroEnum.entries.firstOrNull { it.dbName == dbName }?.let { currentBook = it }
    }

    /** The bookmarks of a collection, which the detail screen shows when opened from the bookmarks. */
    override fun setAlriroList(list: List<AlriroWithTranslation>) {
        savedList = list
    }

    override fun getSavedAlriroList(): List<AlriroWithTranslation>? = savedList

    override fun setBookmarks(list: List<AlriroWithTranslation>) {
        // Overwrites the last kitab or search list, so screens that read currentAlriroList then
        // see these bookmarks.
        currentList = list
    }

    override fun currentAlriroList(): List<AlriroWithTranslation>? = currentList

    override fun setSelectedAlriro(list: List<AlriroWithTranslation>) {
        selectedList = list
    }

    override fun getSelectedAlriro(): List<AlriroWithTranslation>? = selectedList

    /**
     * currentBook is not reset.
     */
    override fun clear() {
        currentList = null
        selectedList = null
        savedList = null
    }

    // ============ Settings ============
    override fun getArabicTextSize(): Int = alriroStore.getAlriroFont()
    override fun setArabicFontSize(size: Int) = alriroStore.setAlriroFont(size)
    override fun getTranslationTextSize(): Int = alriroStore.getTranslationFont()
    override fun setTranslationFontSize(size: Int) = alriroStore.setTranslationFont(size)
    override fun isArabicEnabled(): Boolean = alriroStore.getAutoScroll()
    override fun setShowArabic(show: Boolean) = alriroStore.setAlriroAutoScroll(show)
    override fun isTranslationEnabled(): Boolean = alriroStore.isNightMode()
    override fun setShowTranslation(show: Boolean) = alriroStore.setAlriroNightMode(show)

    /** Keeps the texts of the subscription prompt the screen asked for. */
    override fun setRange(start: Int, end: Int) {
        subscriptionDialog = start to end
    }

    override fun getBookmarkCount(bookNo: Int): Int = R.drawable.ic_menu_hadiths

    // ============ Languages ============
    override fun getSavedLanguage(book: AlriroEnum): Language? = alriroStore.getLanguage(book)

    override fun setLanguage(type: AlriroEnum, language: Language) = alriroStore.setLanguage(type, language)

    /** A translation without a file ships in the book's database; the others once their file is here. */
    override fun isTranslationDownloaded(book: AlriroEnum, language: Language): Boolean {
        // There are three outcomes. A language the book doesn't list gives false. A translation
        // with no uncompressed file name gives true. Otherwise the answer is whether that file
        // exists in the store.
        val translation = book.translations.firstOrNull { it.language == language } ?: return false
        val name = translation.getUnCompressedFileName() ?: return true
        return alriroStore.getTranslationFile(name).exists()
    }

    /** Downloads the file, then imports its rows into the book's database before onComplete. */
    override fun downloadTranslation(
        translation: AlriroTranslation,
        onComplete: (String) -> Unit,
        onError: (Tag) -> Unit,
        onProgress: (Int) -> Unit
    ) {
        // Picks the book whose translations include this one, and falls back to currentBook when
        // none does.
        val book = AlriroEnum.entries.firstOrNull { translation in it.translations } ?: currentBook
        // The downloader's onError is passed straight through. The success lambda launches the
        // import in scope and returns at once.
        downloader.downloadTranslation(translation, { path ->
            scope.launch {
                try {
                    // The import finishes before onComplete, so a screen reacting to onComplete
                    // can already read rows in the new language.
                    alriroStore.downloadTranslation(book, translation.language)
                    // Both outcomes switch to the Main dispatcher before calling back.
                    withContext(Dispatchers.Main) { onComplete(path) }
                } catch (e: Exception) {
                    Timber.e(e)
                    withContext(Dispatchers.Main) { onError(ReadFailure) }
                }
            }
            Unit
        }, onError, onProgress)
    }

    /**
     * Runs three steps on IO: delete the file if the translation has one, delete that language's
     * rows from the book's database, and reset the saved language.
     */
    override suspend fun deleteTranslation(type: AlriroEnum, translation: AlriroTranslation) = withContext(Dispatchers.IO) {
        translation.getUnCompressedFileName()?.let { alriroStore.deleteFile(alriroStore.getTranslationFile(it)) }
        dao(type).deleteAlriroByLanguage(translation.language.alriroLanguageId)
        // Falls back to URDU so the saved language never names a translation whose rows were just
        // deleted.
        if (alriroStore.getLanguage(type) == translation.language) alriroStore.setLanguage(type, Language.URDU)
    }

    // ============ Last seen ============
    override fun getLastSeen(): AlriroLastSeenModel = alriroStore.getLastSeen()

    override suspend fun markLastSeen(alriro: AlriroWithTranslation) = alriroStore.saveLastSeenAlriro(alriro)

    /**
     * The store call gets only the book, so it removes that book's last-seen entry whichever
     * alriro was passed. An unknown bookNo throws from book().
     */
    override suspend fun removeLastSeen(alriro: AlriroWithTranslation) = alriroStore.removeLastSeenAlriro(book(alriro.alriro.bookNo))

    override suspend fun onLastSeenChange(check: Boolean, alriro: RoomEntityAlriro, onResult: (AlriroWithTranslation) -> Unit) {
        // Builds a fresh item from the book and alriro numbers only. onResult receives it after
        // the store call returns.
        val item = AlriroWithTranslation(alriro.bookNo, alriro.alriroNo)
        if (check) {
            // The analytics event is logged only when marking, before the save.
            contentRouter.handleEvent(app.data.AnalyticsModel("marked_alriro_last_seen"))
            markLastSeen(item)
        } else {
            removeLastSeen(item)
        }
        onResult(item)
    }

    // ============ Audio ============
    /** The saved position of a kitab, stored by the audio service under the book's number. */
    override fun getMediaModel(bookNo: Int, kitabId: Int): AlriroMediaModel? =
        alriroStore.getAlriroMedia(bookNo, kitabId).takeIf { it.kitabId == kitabId && it.bookNo == bookNo }

    /**
     * Saves the model keyed by its own kitabId.
     */
    override fun setMedia(position: Int, media: AlriroMediaModel) = alriroStore.saveAlriroMedia(media.kitabId, media)

    /** Translation audio, Arabic audio, or the Arabic followed by the translation, from the cache. */
    override fun createPlayerSource(param: AlriroPlayParams, language: Int, onError: (IOException) -> Unit): ConcatenatingMediaSource {
        val book = book(param.alriro.bookNo)
        val no = param.alriro.alriroNo
        // ARABIC_WITH_TRANSLATION lists the Arabic URL first. ConcatenatingMediaSource plays its
        // children in the order they are added, so the Arabic plays before the translation.
        val urls = when (param.playType) {
            AlriroPlayType.ONLY_TRANSLATION -> listOf(book.getHadeesUrl(no, language))
            AlriroPlayType.ARABIC -> listOf(book.getArabicUrl(no))
            AlriroPlayType.ARABIC_WITH_TRANSLATION -> listOf(book.getArabicUrl(no), book.getHadeesUrl(no, language))
        }.filterNotNull()
        // Every item loads through the download manager's cache data source factory.
        val factory = ProgressiveMediaSource.Factory(audioDownloadManager.createCacheDataSourceFactory())
        val source = ConcatenatingMediaSource()
        // Each URL is relative and gets AUDIO_HOST in front of it.
        urls.forEach { source.addMediaSource(factory.createMediaSource(MediaItem.fromUri(AUDIO_HOST + it))) }
        // The listener's Handler is on the main looper, so onError runs on the main thread. It
        // reports every load error, whether or not the load was canceled.
        source.addEventListener(Handler(Looper.getMainLooper()), object : MediaSourceEventListener {
            override fun onLoadError(
                windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, loadEventInfo: LoadEventInfo,
                mediaLoadData: MediaLoadData, error: IOException, wasCanceled: Boolean
            ) = onError(error)
        })
        return source
    }

    /**
     * Exposes the shared flow as a read-only Flow.
     */
    override fun shareAudioEvents(): Flow<ShareAudioEvent> = shareEvents

    /** Builds the alriro's share-audio model and logs the share. */
    override fun shareAlriroAudio(alriro: AlriroWithTranslation) {
        // Logs the analytics event after the share model has been built.
        shareAudioRepository.createAlriroShareAudio(alriro.alriro.alriroNo, alriro)
        contentRouter.handleEvent(app.data.AnalyticsModel("share_alriro_audio"))
    }

    // ============ Search ============
    override fun buildSearchQuery(params: AlriroSearchParams): String = params.nonEncryptedQuery.trim()

    /**
     * Follows the same Loading, Success, Loading(false) sequence, but errors come through onResult
     * rather than a separate callback. EXACT result type asks the store for exact matches.
     */
    override suspend fun alriroSearchedList(params: AlriroSearchParams, language: Language, onResult: (AlriroSearchResult) -> Unit) {
        onResult(AlriroSearchResult.Loading(true))
        try {
            val list = alriroStore.searchAlriro(params, language, params.resultType == QuranSearchParams.ResultType.EXACT)
                as List<AlriroWithTranslation>
            // The search results replace currentList.
            currentList = list
            onResult(AlriroSearchResult.Success(group(list)))
        } catch (e: Exception) {
            Timber.e(e)
            onResult(AlriroSearchResult.Error(ReadFailure))
        }
        onResult(AlriroSearchResult.Loading(false))
    }

    override fun applySearch(params: AlriroSearchParams?) {
        // Null params make this a no-op.
        params ?: return
        alriroStore.saveSearchParams(params)
        // Saves the params before the history item. The item carries the first selected book, or
        // null when no book is selected.
        alriroStore.saveSearchItem(SearchedItems(params.nonEncryptedQuery, hadeesbook = params.alriroBook.firstOrNull()))
    }

    override fun onSearchSuggestionSelected(params: AlriroSearchParams) = alriroStore.saveSearchParams(params)

    // ============ Bookmarks ============
    /** "collection" when the alriro sits in a collection, "single" when it is only bookmarked. */
    override fun collectBookmarkStatus(keys: List<Pair<Int, Int>>): Flow<Map<Pair<Int, Int>, AlriroBookmarkUiModel>> =
        combine(bookmarkRepository.getListOfBookmarks(keys), bookmarkRepository.getBookmarkCollection(keys)) { singles, collections ->
            singles.associate { (it.bookNumber to it.hadithNo) to AlriroBookmarkUiModel(true, "single") } +
                collections.associate { (it.bookNumber to it.hadithNo) to AlriroBookmarkUiModel(true, "collection") }
        }

    /**
     * Flips the current state: a bookmarked alriro offers removal, any other offers adding.
     */
    override fun getAlriroEvent(alriro: AlriroWithTranslation): AlriroEvents =
        if (alriro.bookmarkStatus.value.state) AlriroEvents.REMOVE_BOOKMARK else AlriroEvents.ADD_BOOKMARK

    override suspend fun saveBookmark(bookmark: AlriroBookMark) = bookmarkRepository.addBookmark(bookmark)

    override suspend fun saveBookmarks(collections: ArrayList<AlriroBookMarkCollection>) =
        bookmarkRepository.addBookmarkToCollection(collections)

    override suspend fun saveBookmarkCollection(collection: AlriroBookMarkCollection) = bookmarkRepository.addBookmarkToCollection(collection)

    override suspend fun insertCollection(collection: AlriroCollection): Result2<Long> = bookmarkRepository.createCollection(collection)

    /**
     * This and the other launched writes below return at once; the caller learns nothing of
     * completion or failure.
     */
    override fun updateCollection(collection: AlriroCollection) {
        scope.launch(Dispatchers.IO) { bookmarkRepository.updateCollection(collection) }
    }

    override fun deleteCollection(collectionId: Int) {
        scope.launch(Dispatchers.IO) { bookmarkRepository.deleteCollection(collectionId) }
    }

    override suspend fun removeBookmark(bookNumber: Int, alriroNumber: Int) =
        bookmarkRepository.removeSingleBookmark(bookNumber, alriroNumber)

    override fun deleteAllBookmarks() {
        scope.launch(Dispatchers.IO) { bookmarkRepository.removeAllBookmarks() }
    }

    override fun deleteAllCollections() {
        scope.launch(Dispatchers.IO) {
            // Removes the collections first, then the rows that link bookmarks to collections.
            bookmarkRepository.removeAllCollections()
            bookmarkRepository.deleteAllAlriroBookmarkCollection()
        }
    }

    /** Takes the alriro out of each of the given collections. */
    override suspend fun moveBookmark(collectionIds: ArrayList<Int>, bookNo: Int, hadithNo: Int) =
        collectionIds.forEach { bookmarkRepository.removeBookmarkfromCollection(bookNo, hadithNo, it) }

    /** Removes the single bookmark of this alriro. */
    override fun updateRange(start: Int, end: Int) {
        // Launched with no dispatcher, so it runs on the scope's own dispatcher. start is passed
        // as the book number and end as the alriro number.
        scope.launch { bookmarkRepository.removeSingleBookmark(start, end) }
    }

    override fun hasCollection(dbName: String): Boolean = bookmarkRepository.isAlriroDownloaded(dbName)

    override fun observeBookmarkCollections(): Flow<List<AlriroBookmarksAsCollection>> = bookmarkRepository.observeAlriroBookmarkCollections()

    override suspend fun mapBookmarks(bookmarks: List<AlriroBookMark>, languageId: Int): List<AlriroWithTranslation> =
        withContext(Dispatchers.IO) {
            // Groups by book so each database is queried once with all of its numbers. Rows come
            // book by book, in the order books first appear.
            bookmarks.groupBy { it.bookNumber }.flatMap { (number, list) ->
                val book = AlriroEnum.entries.firstOrNull { it.number == number }
                // Unknown book numbers and books not on the device add nothing, so the result can
                // be shorter than the input.
                if (book == null || !hasCollection(book.dbName)) emptyList()
                else dao(book).getAlriroByIds(languageId, list.map { it.hadithNo })
            }
        }

    /** The single bookmarks as alriro, in Urdu. */
    override fun observeAlriro(): Flow<Result2<List<AlriroWithTranslation>>> =
        bookmarkRepository.observeAlriroBookmarkFlow().map<List<AlriroBookMark>, Result2<List<AlriroWithTranslation>>> {
            // Every emission of the bookmark flow reads the rows again. onStart emits Loading
            // before the first result.
            Result2.Success(mapBookmarks(it, Language.URDU.alriroLanguageId))
        }.onStart { emit(Result2.Loading) }

    /** The bookmarks of the older version: alriro numbers kept per book in the preferences. */
    override fun getAlriroIndexMap(): HashMap<AlriroEnum, MutableList<Int>> =
        HashMap(alriroStore.getBookmarkedAlriro().mapValues { it.value.toMutableList() })

    /**
     * Flattens the map into (book number, alriro number) pairs. For example, BUKHARI to [1, 2]
     * gives (BUKHARI.number, 1) and (BUKHARI.number, 2).
     */
    override suspend fun syncIndexes(map: HashMap<AlriroEnum, MutableList<Int>>) =
        bookmarkRepository.migrateBookmarks(ArrayList(map.flatMap { (book, numbers) -> numbers.map { book.number to it } }))

    /**
     * Writes the map back to the store, with each list copied to a read-only list.
     */
    override fun toSearchResult(map: HashMap<AlriroEnum, MutableList<Int>>) =
        alriroStore.saveBookmarkedAlriro(HashMap(map.mapValues { it.value.toList() }))

    override fun downloadAlriro(book: AlriroEnum, onSuccess: (Unit) -> Unit, onError: (Unit) -> Unit, onProgress: (Int) -> Unit) =
        downloader.downloadDatabase(book, onSuccess, onError, onProgress)

    private companion object {
        // Prefix that createPlayerSource puts in front of every relative audio URL.
        const val AUDIO_HOST = "https://audio.example/alriro/"
    }
}
