/*
 * Declares the Quran data layer behind the reader and player: surah and parah indexes, lookups of
 * single ayat, ranges and pages, the 15-line page layout, primary and secondary translation and
 * tafseer, qari and audio state, last-seen tracking, display settings, the ayat of the day and the
 * sync helpers at the end. Most lookups by surah, ayat, page or line suspend, while lists, maps
 * and settings are read synchronously. Members typed Any? or with star projections leave the
 * element type to the caller, who casts. Two members hand out MutableStateFlow, so holders can
 * both observe and push download progress and last-seen values.
 */
package app.data2

import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.models.AllTranslations
import com.quatalin.core.models.AyatOfTheDayModel
import com.quatalin.core.models.DonationPopupContent
import com.quatalin.core.models.FifteenLinePage
import com.quatalin.core.models.LastPlayAudioModel
import com.quatalin.core.models.LineQuran
import com.quatalin.core.models.LastSeen
import com.quatalin.core.models.LastSeenModel
import com.quatalin.core.models.LastSeenNotificationModel
import com.quatalin.core.models.LastSeenSource
import com.quatalin.core.models.PlayPreference
import com.quatalin.core.models.QariModel
import com.quatalin.core.models.QuranModel
import com.quatalin.core.models.SurahAndParahModel
import com.quatalin.core.models.SurahAyatModel
import com.quatalin.core.models.localNotification.SuratAndAyatModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.ranges.IntRange

interface QuranRepository {

    // ============ Surah Operations ============

    fun getSurahVerses(surahId: Int): Flow<SurahAyatModel>

    /**
     * The surah and parah lists share the SurahAndParahModel type and come back as mutable
     * ArrayLists.
     */
    fun getSurahList(): ArrayList<SurahAndParahModel>

    fun getParahList(): ArrayList<SurahAndParahModel>

    /**
     * isSurah says which of the two lists model belongs to, since both use the same type.
     */
    fun updateSurahAndParah(model: SurahAndParahModel, isSurah: Boolean)

    /**
     * Keyed by number, so a surah or parah name is a direct map lookup.
     */
    fun getSurahNames(): Map<Int, String>

    fun getParahNames(): Map<Int, String>

    /**
     * The start pages of each juz and each surah come back as plain IntArrays rather than queries.
     */
    fun getJuzStartPages(): IntArray

    fun getSurahStartPages(): IntArray

    /**
     * Returns List<*>, so the caller casts each element; withTranslation asks for translations
     * with the ayat.
     */
    fun getSurahAyats(surah: Int, withTranslation: Boolean): List<*>

    fun reset()

    fun clearLastSeen()

    // ============ Verse Operations ============

    fun getAyatById(id: Int): QuranModel

    fun searchQuran(query: String): List<QuranModel>

    /** The ayat that the subject screen's whole SELECT gives (QuranReadingRepository.setPlayerListener). */
    fun getSubjectAyats(select: String): List<QuranModel>

    /**
     * Resolves a list of surah and ayat references from the local notification models into full
     * QuranModel ayat.
     */
    fun getAyats(items: List<SuratAndAyatModel>): List<QuranModel>

    suspend fun getRandomAyat(): QuranModel

    suspend fun getLastReadAyat(): QuranModel

    /** Clears the note kept on one ayat of the Quran table. */
    suspend fun deleteNote(surah: Int, ayat: Int)

    suspend fun getAyat(surah: Int, ayat: Int): QuranModel

    /**
     * The ayat index needs only surah and ayat, while the page and line lookups below also take a
     * script, so their result depends on the script chosen.
     */
    suspend fun getAyatIndex(surah: Int, ayat: Int): Int

    suspend fun getPageIndex(script: Int, surah: Int, ayat: Int): Int

    suspend fun getLineIndex(script: Int, surah: Int, ayat: Int): Int

    suspend fun getSurahAyatCount(surah: Int): Int

    suspend fun getParahStartIndex(parah: Int): Int

    /**
     * fetchAyatRange, fetchSurah and fetchParah all return Any?, so the caller casts the result.
     */
    suspend fun fetchAyatRange(from: Int, to: Int): Any?

    suspend fun fetchSurah(surah: Int): Any?

    suspend fun fetchParah(parah: Int): Any?

    fun getReadingContent(number: Int, type: ReadingQuranEnum): Any?

    fun observeBookmarkedAyats(surah: Int): Flow<List<Int>>

    /**
     * Emits one Int for a single ayat, while observeBookmarkedAyats emits a list of ints for a
     * whole surah.
     */
    fun observeAyatBookmark(surah: Int, ayat: Int): Flow<Int>

    /**
     * Takes the whole list of bookmarked ids in one call.
     */
    fun saveBookmarkedAyats(ids: List<Int>)

    // ============ Fifteen Line Pages ============

    fun getPageByNumber(page: Int): FifteenLinePage

    /**
     * Each getPageFor member returns the FifteenLinePage that holds a position, addressed by
     * surah, parah, hizb, ruku, ayat or a pair of these.
     */
    fun getPageForSurah(surah: Int): FifteenLinePage

    fun getPageForParah(parah: Int): FifteenLinePage

    fun getPageForHizb(hizb: Int): FifteenLinePage

    fun getPageForRuku(ruku: Int): FifteenLinePage

    fun getPageForAyat(surah: Int, ayat: Int): FifteenLinePage

    fun getPageForParahAyat(parah: Int, ayat: Int): FifteenLinePage

    /**
     * Addresses a page by a position within the surah rather than by ayat number.
     */
    fun getPageForSurahPosition(surah: Int, position: Int): FifteenLinePage

    /**
     * A Kotlin IntRange includes both ends, so 1..3 asks for three pages.
     */
    suspend fun getPages(range: IntRange): List<FifteenLinePage>

    /**
     * The ayat lines of the 15-line pages in range, one map per page of pages (page number to its
     * lines, in ayat order), for the paged line reader.
     */
    suspend fun getColoredLineByPage(range: IntRange, pages: List<Int>): List<Map<Int, List<LineQuran>>>

    /**
     * Returns a LinkedHashMap, which keeps insertion order; the surah and parah map savers below
     * take the same type.
     */
    fun getPagesInRange(range: IntRange): LinkedHashMap<*, *>

    fun saveSurahPageMap(map: LinkedHashMap<*, *>)

    fun saveParahPageMap(map: LinkedHashMap<*, *>)

    // ============ Translations ============

    fun getPrimaryTranslation(): TranslationAndTafseer

    fun setPrimaryTranslation(translation: TranslationAndTafseer)

    fun getSecondaryTranslation(): TranslationAndTafseer

    fun setSecondaryTranslation(translation: TranslationAndTafseer)

    fun getSelectedTafseer(): TranslationAndTafseer

    fun setSelectedTafseer(tafseer: TranslationAndTafseer)

    fun deleteTranslation(translation: TranslationAndTafseer): Unit

    /**
     * Builds one table name from the two chosen translations together, so the pair, not each
     * alone, selects the table.
     */
    fun getTranslationTableName(first: TranslationAndTafseer, second: TranslationAndTafseer): String

    /**
     * Takes the same two choices as getTranslationTableName plus untyped items, and returns Any?
     * for the caller to cast.
     */
    suspend fun loadTranslations(first: TranslationAndTafseer, second: TranslationAndTafseer, items: List<*>): Any?

    fun getAllTranslations(ayatId: Int): AllTranslations

    /**
     * A flat list of translation strings for one ayat, beside the structured AllTranslations of
     * getAllTranslations.
     */
    fun getAyatTranslations(ayatId: Int): List<String>

    /**
     * Nested map: each Language maps translation ids to names, so names.get(language)?.get(3)
     * gives the name stored under id 3 for that language.
     */
    fun getTranslationNames(): Map<Language, Map<Int, String>>

    fun setTranslationNames(names: Map<Language, Map<Int, String>>)

    /**
     * The expanded flags are read and written as one whole ArrayList.
     */
    fun getExpandedStates(): ArrayList<Boolean>

    fun setExpandedStates(states: ArrayList<Boolean>)

    // ============ Qari & Audio ============

    fun saveQari(qari: QariModel)

    /**
     * Qari ids are Strings, the same kind saveQariForSurah and saveLastPlayAudio take.
     */
    fun getSelectedQariId(): String

    fun setSelectedQariId(qariId: String)

    /**
     * Stores a qari id for one surah, apart from the single selected qari.
     */
    fun saveQariForSurah(surah: Int, qariId: String)

    fun getRecitations(): ArrayList<*>

    fun getQaris(): ArrayList<*>

    fun getDownloadedQaris(): ArrayList<*>

    fun saveQaris(qaris: ArrayList<*>)

    /**
     * Takes an untyped list and returns an untyped ArrayList, so the caller casts both ways.
     */
    fun filterDownloaded(items: List<*>): ArrayList<*>

    fun getPlayPreference(): PlayPreference

    fun savePlayPreference(preference: PlayPreference)

    /**
     * Nullable: a source can have no last played audio.
     */
    fun getLastPlayAudio(source: LastSeenSource): LastPlayAudioModel?

    fun saveLastPlayAudio(model: LastPlayAudioModel, qariId: String)

    /**
     * Exposed as a MutableStateFlow, so any holder can read the current value, collect changes and
     * also set it.
     */
    fun getDownloadProgressFlow(): MutableStateFlow<*>

    fun getLastSeenFlow(): MutableStateFlow<*>

    // ============ Last Seen ============

    fun getLastSeen(source: LastSeenSource): LastSeenModel

    /**
     * Suspends, unlike the other last-seen members, and takes the qari id with the position.
     */
    suspend fun saveLastSeen(lastSeen: LastSeen, qariId: String)

    fun getLastSeenNotification(): LastSeenNotificationModel

    fun saveLastSeenNotification(model: LastSeenNotificationModel)

    // ============ Settings ============

    fun getArabicFontSize(): Float

    /**
     * Arabic, translation and tafseer font sizes are Floats, kept apart from each other.
     */
    fun setArabicFontSize(size: Float)

    fun getTranslationFontSize(): Float

    fun setTranslationFontSize(size: Float)

    fun getTafseerFontSize(): Float

    fun setTafseerFontSize(size: Float)

    fun getPlaybackSpeed(): Float

    fun setPlaybackSpeed(speed: Float)

    fun getLineSpacing(): Float

    fun setLineSpacing(spacing: Float)

    fun isAutoScrollEnabled(): Boolean

    fun setAutoScrollEnabled(enabled: Boolean)

    fun isNightMode(): Boolean

    fun setNightMode(enabled: Boolean)

    fun isTranslationVisible(): Boolean

    fun setTranslationVisible(visible: Boolean)

    fun isTafseerVisible(): Boolean

    fun setTafseerVisible(visible: Boolean)

    fun isWordByWordEnabled(): Boolean

    fun setWordByWordEnabled(enabled: Boolean)

    /**
     * Only a reader for the 15-line mode is declared here.
     */
    fun isFifteenLineMode(): Boolean

    fun isFirstLaunch(): Boolean

    fun getSelectedSurah(): Int

    fun setSelectedSurah(surah: Int)

    fun getSelectedParah(): Int

    fun setSelectedParah(parah: Int)

    fun getRepeatCount(): Int

    fun setRepeatCount(count: Int)

    /**
     * The script is an Int; the page and line index lookups take a script Int too.
     */
    fun getScriptType(): Int

    fun setScriptType(type: Int)

    /**
     * The app language comes back as a String, not the Language enum used elsewhere.
     */
    fun getAppLanguage(): String

    // ============ Misc ============

    fun getAyatOfTheDay(): AyatOfTheDayModel

    fun saveAyatOfTheDay(model: AyatOfTheDayModel)

    /**
     * The donation popup content is read only; no saver is declared.
     */
    fun getDonationPopupContent(): DonationPopupContent

    // ============ Sync ============

    /** The ayah's position in its para's list of surah and ayah pairs, or -1 when it can't be found. */
    suspend fun getAyahIndex(para: Int, surah: Int, ayat: Int): Int

    /** The line Quran's ayat id for a surah's ayah, or null when there is none. */
    suspend fun fetchPageNumber(surah: Int, ayat: Int): Int?

    /** The line Quran's ayat id for an ayah within a para, or null when there is none. */
    suspend fun fetchVerseIndex(para: Int, surah: Int, ayat: Int): Int?

    /** The favourite surah numbers. */
    fun getFavouriteSurahList(): List<Int>

    /** One flag per surah, index 0 for surah 1; the flagged surahs become the favourites. */
    fun setFavouriteList(flags: List<Boolean>)
}
