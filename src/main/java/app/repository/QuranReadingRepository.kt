package app.repository

import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.quatalin.core.common.Result2
import com.quatalin.core.common.enums.ExplanationType
import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.models.AllTranslations
import com.quatalin.core.models.AyatOfTheDayModel
import com.quatalin.core.models.BookMark
import com.quatalin.core.models.BookMarkCollection
import com.quatalin.core.models.BookmarkUiModel
import com.quatalin.core.models.DalriBexModel
import com.quatalin.core.models.BookmarksAsCollection
import com.quatalin.core.models.Collection
import com.quatalin.core.models.DonationPopupContent
import com.quatalin.core.models.FifteenLinePage
import com.quatalin.core.models.LastPlayAudioModel
import com.quatalin.core.models.LastSeen
import com.quatalin.core.models.LastSeenModel
import com.quatalin.core.models.LastSeenNotificationModel
import com.quatalin.core.models.LastSeenSource
import com.quatalin.core.models.LineQuran
import com.quatalin.core.models.PlayOptions
import com.quatalin.core.models.PlayPreference
import com.quatalin.core.models.QariModel
import com.quatalin.core.models.QuranModel
import com.quatalin.core.models.QuranTopicsModel
import com.quatalin.core.models.SurahAndParahModel
import com.quatalin.core.models.SurahAyatModel
import com.quatalin.core.models.WordsWithMeaning
import java.io.IOException
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlin.ranges.IntRange

/**
 * Reading, playback, bookmarks, page layout and display settings. Several loaders return Any? or
 * Serializable, so callers must check and cast the result themselves.
 */
interface QuranReadingRepository {
    /* ---------------- Reciters ---------------- */
    suspend fun loadReciters(): List<QariModel>?
    fun getQaris(): List<QariModel>

    /* ---------------- Playback ---------------- */

    fun getCurrentSurah(): Int
    fun setCurrentSurah(surahNumber: Int)
    fun setRepeat()
    fun isPlaying(): Boolean
    fun getCurrentAyahIndex(): Int
    /**
     * Nullable, unlike getSelectedExplanation, which always returns a TranslationAndTafseer.
     */
    fun getSelectedTranslation(): TranslationAndTafseer?
    fun isAudioEnabled(): Boolean
    fun stop()
    fun setPlayerListener(
        listenerName: String,
        action: (() -> Unit)?
    )

    suspend fun searchWordsMeaning(wordsWithMeaning: List<WordsWithMeaning>): List<QuranModel>

    fun getTranslationType(): TranslationAndTafseer?
    fun observeSurahData(surahNumber: Int): Flow<SurahAyatModel>
    /**
     * Not suspending and returns Unit; progress, the database update start and completion arrive
     * only through the three callbacks.
     */
    fun downloadTranslation(
        translationItem: TranslationAndTafseer,
        progressCallback: (Int) -> Unit,
        updateStarter: (String) -> Unit,
        completionCallback: (Throwable) -> Unit
    )

    fun getTranslationsList(): ArrayList<TranslationAndTafseer>
    fun getExplanationsList(): ArrayList<TranslationAndTafseer>
    suspend fun getAyatCount(surahNumber: Int): Int
    fun isQuranLoaded(): Boolean
    fun isTranslationDownloaded(): Boolean
    fun isExplanationDownloaded(): Boolean
    /**
     * A read-only property of a mutable ArrayList type, so callers can still change its contents.
     */
    val surahAndParahModels: ArrayList<SurahAndParahModel>
    fun getSurahIndex(): Int
    suspend fun loadAllSurahs(): List<SurahAndParahModel>

    fun isPlayerInitialized(): Boolean
    /**
     * Separate from isPlaying; the two members can be implemented differently, so pick one
     * consistently.
     */
    fun isPlayerPlaying(): Boolean
    fun playOrPause(positionIndex: Int)

    fun playNext()
    fun playPrevious()

    fun getBookmarksAssurattofCollection(): Flow<List<BookmarksAsCollection>>
    fun getCollections(): Flow<List<Collection>>

    fun setTranslation(translationItem: TranslationAndTafseer)

    suspend fun saveTranslation(translationItem: TranslationAndTafseer)
    /** Removes a downloaded translation or tafseer text (the translation settings' delete). */
    fun deleteTranslation(translationItem: TranslationAndTafseer)
    suspend fun saveExplanation(translationItem: TranslationAndTafseer)
    suspend fun saveSurah(surah: SurahAndParahModel, isNewMode: Boolean)
    /**
     * Result is nullable per LastSeenSource; getLastPlayAudio below follows the same rule.
     */
    fun getLastSeen(surahType: LastSeenSource): LastSeenModel?
    fun getLastPlayAudio(surahType: LastSeenSource): LastPlayAudioModel?
    suspend fun saveLastSeen(model: LastSeen, type: String): Any?
    suspend fun updateTranslation(
        oldValue: TranslationAndTafseer,
        newValue: TranslationAndTafseer,
        list: List<*>
    ): Any?
    suspend fun insertCollection(collection: Collection): Result2<Long>

    suspend fun insertQuranModels(items: ArrayList<QuranModel>): Any?
    suspend fun insertSurahs(items: List<*>): Any?
    fun isSurahEmpty(): Boolean
    fun setQuranModels(models: List<QuranModel>)

    fun deleteCollection(collection: Collection)
    /** Saves an edited collection (its name and colour) in the background: the collection sheet's save button. */
    fun saveCollection(collection: Collection)
    suspend fun getQuranById(id: Int): QuranModel?
    fun observeQuranData(): Flow<List<QuranModel>>
    /** The bookmarked ayats (single bookmarks, newest store state) with the selected translation and tafseer: the bookmarks tab's list. */
    fun observeBookmarkModels(): Flow<List<QuranModel>>

    fun setReadingSurahIndex(value: Int)
    fun setCollections(result: ArrayList<Collection>)
    fun setBookmarksAsCollection(id: Int, results: ArrayList<BookmarksAsCollection>)
    fun getTranslationsStringAsMap(language: Language): Map<Int, String>
    fun getExplanationsStringAsMap(type: ExplanationType): Map<Int, String>

    fun handleIconVisibility(visibility: Boolean)
    fun getPlayPreference(): PlayPreference
    fun updatePlayPreference(value: PlayPreference)
    fun getRepeatCount(): Int
    fun getSpeed(): Float
    suspend fun getQuranTopics(value: ReadingQuranEnum, mSurahNum: Int): List<QuranTopicsModel>

    /**
     * Overload of isPlayerPlaying by parameter: the no-argument form returns the state, this one
     * takes a Boolean and returns nothing.
     */
    fun isPlayerPlaying(value: Boolean)

    fun updateCurrentAyah(value : Int)

    suspend fun updateExplanation(itemTafseerModel: TranslationAndTafseer)
    suspend fun saveReadingHistory(
        readingType: ReadingQuranEnum,
        readingSurahIndex: Int,
        items: ArrayList<*>,
        actionHandler: (Unit) -> Unit
    ) : Any?

    suspend fun saveBookmarkCollection(collection: BookMarkCollection): Result2<Long>

    /**
     * bookmarkForAyah is nullable; the Long result matches insertCollection and
     * saveBookmarkCollection.
     */
    suspend fun saveBookMark(bookmarkForAyah: BookMark?) : Result2<Long>
    fun getSelectedSurahs(): List<Int>

    suspend fun batchDownload(): Any?

    fun getSurahPageIndexes(): IntArray
    fun getParahPageIndexes(): IntArray
    fun observeBookmarks(ids: List<Int>): Flow<Map<Int, BookmarkUiModel>>
    fun observeBookmark(id: Int): Flow<BookmarkUiModel>
    fun observeBookmarkedAyats(surahNumber: Int): Flow<List<Int>>
    fun observeAyatStatus(surahNumber: Int, ayatNumber: Int): Flow<Int>

    /**
     * startIndex picks where in lines to begin; progress is reported as an Int and read failures
     * go to onError as IOException.
     */
    fun createLineMediaSource(
        lines: List<LineQuran>,
        onProgress: (Int) -> Unit,
        onError: (IOException) -> Unit,
        startIndex: Int
    ): ConcatenatingMediaSource
    /**
     * Same callback shape as createLineMediaSource, but playback is described by PlayOptions
     * instead of a line list.
     */
    fun createMediaSource(
        options: PlayOptions,
        onProgress: (Int) -> Unit,
        onError: (IOException) -> Unit
    ): ConcatenatingMediaSource
    /**
     * Only an error callback here; there is no progress reporting for translation audio.
     */
    fun createTranslationMediaSource(
        quranModel: QuranModel,
        translation: TranslationAndTafseer,
        onError: (IOException) -> Unit
    ): ConcatenatingMediaSource

    fun getSelectedExplanation(): TranslationAndTafseer
    fun setSpeed(value: Float)
    fun getArabicFontSize(): Float
    fun setArabicFontSize(value: Float)
    fun getTranslationFontSize(): Float
    fun setTranslationFontSize(value: Float)
    fun getExplanationFontSize(): Float
    fun setExplanationFontSize(value: Float)
    fun getWordFontSize(): Float
    fun setWordFontSize(value: Float)

    /**
     * Page lookups are plain calls that return a FifteenLinePage directly, unlike the suspending
     * load members.
     */
    fun getPageForSurah(surahNumber: Int): FifteenLinePage
    fun getPageForParah(parahNumber: Int): FifteenLinePage
    fun getPage(pageNumber: Int): FifteenLinePage
    fun getNextPage(pageNumber: Int): FifteenLinePage
    fun getPreviousPage(pageNumber: Int): FifteenLinePage
    fun getPageForAyat(surahNumber: Int, ayatNumber: Int): FifteenLinePage
    fun getPageForRuku(surahNumber: Int, rukuNumber: Int): FifteenLinePage
    fun getPageForParahAyat(parahNumber: Int, ayatNumber: Int): FifteenLinePage
    /**
     * The pages where the parah's second, third and fourth quarters begin, and the page whose
     * 16-line page number is given (the PDF and 15-line navigators call these).
     */
    fun getParahQuarterPage(parahNumber: Int): FifteenLinePage
    fun getParahHalfPage(parahNumber: Int): FifteenLinePage
    fun getParahThreeQuarterPage(parahNumber: Int): FifteenLinePage
    fun getSixteenLinePage(pageNumber: Int): FifteenLinePage

    suspend fun loadAllParahs(): Serializable
    suspend fun loadAyatRange(range: IntRange): Serializable
    fun getParahModels(): ArrayList<SurahAndParahModel>
    fun getQuranModels(): List<QuranModel>
    fun getReadingItems(index: Int, readingType: ReadingQuranEnum): List<*>

    /**
     * Selections are keyed by Language here and by ExplanationType below, matching
     * getTranslationsStringAsMap and getExplanationsStringAsMap.
     */
    fun setSelectedTranslations(language: Language, translations: List<TranslationAndTafseer>)
    fun setSelectedExplanations(type: ExplanationType, explanations: List<TranslationAndTafseer>)
    fun setSelectedSurahs(surahs: List<Int>)
    fun setPlayingPosition(surahNumber: Int, ayatNumber: Int)
    fun setReadingPosition(readingType: ReadingQuranEnum, surahNumber: Int, ayatNumber: Int)

    fun setSelectedQari(qariId: String)
    fun getSelectedQari(): QariModel
    suspend fun saveQari(qari: QariModel): Any?

    fun saveLastPlayAudio(model: LastPlayAudioModel, source: String)
    fun saveLastSeenNotification(model: LastSeenNotificationModel)
    fun getLastSeenNotification(): LastSeenNotificationModel
    /** The last-seen reminder's read button: the ayat the reminder names is saved as last seen. */
    fun markLastSeen()
    fun getDonationPopupContent(): DonationPopupContent
    fun getAyatOfTheDay(): AyatOfTheDayModel

    /** Today's ayat (the ayat of the day) as its QuranModel, in a list; the home card shares and opens it. */
    fun getDailyAyat(): List<QuranModel>

    suspend fun getQuranModel(surahNumber: Int, ayatNumber: Int): Any?
    suspend fun getAllTranslations(ayatId: Int): AllTranslations
    suspend fun getParahNumber(surahNumber: Int): Int
    suspend fun removeBookmarks(ids: List<Int>)
    /** Drops the ayat from each listed collection (the collections unticked in the bookmark sheet). */
    suspend fun removeBookmarkFromMultipleCollections(ayatId: Int, collectionIds: List<Int>)
    /** The ayats with these ids, with the given translation and tafseer (a collection's bookmarks). */
    suspend fun updateTranslations(list: List<Int>, translation: TranslationAndTafseer?, type: TranslationAndTafseer?): List<QuranModel>
    suspend fun getAyatWords(ayatId: Int): List<String>
    suspend fun loadSurah(surahNumber: Int): Any?
    suspend fun loadParah(parahNumber: Int): Any?
    suspend fun loadPage(pageNumber: Int): Any?
    suspend fun loadRuku(rukuNumber: Int): Any?
    suspend fun prepareReadingItems(items: List<*>, readingType: ReadingQuranEnum, index: Int): Any?

    suspend fun setAutoPlay(enabled: Boolean)
    suspend fun setContinuousPlay(enabled: Boolean)
    suspend fun setTranslationAudio(enabled: Boolean)

    /** Bookmarked ayat ids: the launcher reads them before the bundled database replaces the local one and writes them back after. */
    fun getBookmarkIds(): List<Int>
    var bookmarksIds: List<Int>
    fun setBookmarks(ids: List<Int>)

    /** The older "surah,ayat" bookmarks moved into the bookmark store, and the reload after the bundled database is replaced (QuranDbManager). */
    fun initBookmarkList(bookmarks: ArrayList<String>)
    fun reload()

    /** One ayat picked at random (the dashboard's ayat of the moment). */
    suspend fun getRandomAyat(): QuranModel

    /* ---------------- Reader display settings (QuranViewModel) ---------------- */
    fun isArabicVisible(): Boolean
    fun setArabicVisible(visible: Boolean)
    fun isTajweedEnabled(): Boolean
    fun setTajweedEnabled(enabled: Boolean)
    fun isHighlightEnabled(): Boolean
    fun isTranslationVisible(): Boolean
    fun setTranslationVisible(visible: Boolean)
    fun isTafseerVisible(): Boolean
    fun setTafseerVisible(visible: Boolean)
    fun isScreenAlwaysOn(): Boolean
    /** Saves the reader's keep-screen-on choice (isScreenAlwaysOn reads it). */
    fun updateSetting(keepScreenOn: Boolean)
    /** The download URLs of one recitation part (Arabic, a translation or a tafseer) of a surah's ayaat 1..ayatCount. */
    fun surahAudioUrls(surah: Int, ayatCount: Int, part: TranslationAndTafseer): ArrayList<String?>
    fun getMenuOptionState(): Boolean
    fun getAutoScrollSpeed(): Int
    fun setAutoScrollSpeed(speed: Int)
    /** The word-by-word meaning that the reader shows under each Arabic word. */
    fun getSelectedWordTranslation(): TranslationAndTafseer
    /** The folder that downloaded translation audio is saved in; createTranslationMediaSource plays from it when the file is there. */
    fun setAudioSubPath(subPath: String)
    /** The ayat's words with their roots and grammar (tbl_arabic_words). */
    suspend fun getArabicWords(ayatId: Int): List<DalriBexModel>
    /** The first ayat of a para, and the para an ayat lies in (the reader's jump-to pickers). */
    fun getParaStart(paraNumber: Int): Flow<QuranModel>
    fun getParaNumber(surahNumber: Int, ayatNumber: Int): Flow<Int>
}
