/*
 * Serves the Quran reading and playback screens. Most reads and settings are forwarded to
 * QuranRepository, and user choices (qari, translation, tafseer, font sizes, bookmarks,
 * collections, last seen, last played) are also sent to QuranRemoteApi. The class keeps reader and
 * player state in memory: the current ayat list, the ayat index and the play flags. Audio is built
 * as ExoPlayer ConcatenatingMediaSource playlists from URLs made by audioUrl, and nested
 * MediaSourceEventListener classes pass load errors back on the main looper. Bookmark state
 * combines two Flow adapters over BookmarkDao into one map keyed by ayat id. Background work runs
 * on the injected scope, mostly on Dispatchers.IO.
 */
package com.quatalin.service

import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.quatalin.core.models.BookMark
import com.quatalin.core.models.BookMarkCollection
import com.quatalin.core.models.BookmarkUiModel
import com.quatalin.core.models.localNotification.SuratAndAyatModel
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import archive.unzip
import android.content.Context
import android.content.SharedPreferences
import app.repository.DalriBexRepository
import com.quatalin.core.models.DalriBexModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.koin.core.component.inject
import android.os.Handler
import android.os.Looper
import app.analytics2.ContentRouter
import app.data.AllahNameData
import app.data.AnalyticsDateHelper
import app.data2.BookmarkDao
import app.data2.QuranRepository
import app.data2.UserRepository
import app.data3.QuranRemoteApi
import app.repository.InspirationRepository
import app.repository.QuranReadingRepository
import com.quatalin.core.common.Result2
import com.quatalin.core.common.enums.ExplanationType
import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.models.AllTranslations
import com.quatalin.core.models.AyatOfTheDayModel
import com.quatalin.core.models.BookmarksAsCollection
import com.quatalin.core.models.Collection
import com.quatalin.core.models.DonationPopupContent
import com.quatalin.core.models.FifteenLinePage
import com.quatalin.core.models.LastPlayAudioModel
import com.quatalin.core.models.LastSeen
import com.quatalin.core.models.LastSeenModel
import com.quatalin.core.models.LastSeenNotificationModel
import com.quatalin.core.models.LastSeenSource
import com.quatalin.core.models.ParaLastSeen
import com.quatalin.core.models.SurahLastSeen
import com.quatalin.core.models.LineQuran
import com.quatalin.core.models.PlayOptions
import com.quatalin.core.models.PlayPreference
import com.quatalin.core.models.QariModel
import com.quatalin.core.models.QuranModel
import com.quatalin.core.models.QuranTopicsModel
import com.quatalin.core.models.SurahAndParahModel
import com.quatalin.core.models.SurahAyatModel
import com.quatalin.core.models.WordsWithMeaning
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Takes its collaborators through the constructor. settings and dalriBexRepository are resolved
 * later through Koin's inject(). The context property relies on BaseService's requireContext.
 */
class QuranServiceImpl(
    val contentRouter: ContentRouter,
    val bookmarkRepository: BookmarkDao,
    val userRepository: UserRepository,
    val inspirationRepository: InspirationRepository,
    val quranRepository: QuranRepository,
    val quranSyncSource: QuranRemoteApi,
    val scope: CoroutineScope,
    val dateHelper: AnalyticsDateHelper
) : BaseService(), QuranReadingRepository {

    /**
     * A getter, so requireContext is called again on each access. It is used for widget refreshes
     * and for the files directory when unzipping.
     */
    val context: Context get() = requireContext()

    // Reader and player state shared by the screens that hold this single.
    private var quranModels: MutableList<QuranModel> = mutableListOf()
    /**
     * Mirrors quranModels for observers. setQuranModels writes both together, so writing
     * quranModels directly would leave observeQuranData stale.
     */
    private val quranModelsFlow = MutableStateFlow<List<QuranModel>>(emptyList())
    /**
     * Written by setReadingSurahIndex, prepareReadingItems and saveReadingHistory. Read back
     * through getSurahIndex.
     */
    private var readingSurahIndex = 0
    /**
     * playNext and playPrevious treat this as an index into quranModels. setPlayingPosition and
     * setReadingPosition also write the ayat number they are given into it.
     */
    private var currentAyahIndex = 0
    /**
     * Changed only by playOrPause, isPlayerPlaying(Boolean) and stop. It is in-memory only and
     * starts false after each construction.
     */
    private var playing = false
    private var playerInitialized = false
    private var autoPlay = false
    private var continuousPlay = false
    private var iconVisible = true
    /**
     * Zero means no word size has been chosen, and getWordFontSize then falls back to the
     * translation font size.
     */
    private var wordFontSize = 0f
    /**
     * Surah numbers counted from 1: batchDownload reads the English name at surah - 1.
     */
    private var selectedSurahs: List<Int> = emptyList()
    private var collections: ArrayList<Collection> = ArrayList()
    private val bookmarksAsCollection = HashMap<Int, ArrayList<BookmarksAsCollection>>()
    /**
     * Kept only in memory. The order of each language's list becomes the map keys returned by
     * getTranslationsStringAsMap.
     */
    private val selectedTranslations = HashMap<Language, List<TranslationAndTafseer>>()
    private val selectedExplanations = HashMap<ExplanationType, List<TranslationAndTafseer>>()

    override var bookmarksIds: List<Int> = emptyList()

    /**
     * Loaded from the repository on first access. insertSurahs and reload then clear and refill
     * this same list in place, so every reader of surahAndParahModels shares one instance.
     * saveSurah reads favourites from it.
     */
    override val surahAndParahModels: ArrayList<SurahAndParahModel> by lazy { quranRepository.getSurahList() }

    /* ---------------- Reciters ---------------- */

    override suspend fun loadReciters(): List<QariModel>? = withContext(Dispatchers.IO) { getQaris() }

    /**
     * Entries from the repository that are not QariModel are dropped.
     */
    override fun getQaris(): List<QariModel> = quranRepository.getQaris().filterIsInstance<QariModel>()

    override fun setSelectedQari(qariId: String) = quranRepository.setSelectedQariId(qariId)

    /**
     * Matches the stored id as a string against each qari's id, so a stored "7" selects the qari
     * whose id is 7. If nothing matches, the first qari is used. With an empty list, first()
     * throws NoSuchElementException.
     */
    override fun getSelectedQari(): QariModel {
        val qaris = getQaris()
        val id = quranRepository.getSelectedQariId()
        return qaris.firstOrNull { it.id.toString() == id } ?: qaris.first()
    }

    /**
     * Saves the qari locally, marks it selected, then syncs it remotely, in that order. Always
     * returns null.
     */
    override suspend fun saveQari(qari: QariModel): Any? {
        quranRepository.saveQari(qari)
        quranRepository.setSelectedQariId(qari.id.toString())
        quranSyncSource.setQari(qari)
        return null
    }

    /* ---------------- Playback ---------------- */

    override fun getCurrentSurah(): Int = quranRepository.getSelectedSurah()

    override fun setCurrentSurah(surahNumber: Int) = quranRepository.setSelectedSurah(surahNumber)

    /**
     * Toggles between 0 and 1: any positive count, for example 3, becomes 0, and 0 becomes 1.
     */
    override fun setRepeat() = quranRepository.setRepeatCount(if (quranRepository.getRepeatCount() > 0) 0 else 1)

    override fun getRepeatCount(): Int = quranRepository.getRepeatCount()

    override fun isPlaying(): Boolean = playing

    override fun isPlayerPlaying(): Boolean = playing

    /**
     * Setter overload for the flag read by isPlaying and isPlayerPlaying().
     */
    override fun isPlayerPlaying(value: Boolean) {
        playing = value
    }

    override fun isPlayerInitialized(): Boolean = playerInitialized

    override fun getCurrentAyahIndex(): Int = currentAyahIndex

    override fun updateCurrentAyah(value: Int) {
        currentAyahIndex = value
    }

    /**
     * Tapping a different ayat always starts playback at it; tapping the current one toggles.
     * Example: at index 4 while playing, playOrPause(4) pauses; playOrPause(6) then plays with
     * index 6. Any call marks the player initialized.
     */
    override fun playOrPause(positionIndex: Int) {
        playerInitialized = true
        playing = if (positionIndex != currentAyahIndex) true else !playing
        currentAyahIndex = positionIndex
    }

    override fun playNext() {
        // Stops at the last index of quranModels. With an empty list, size - 1 is -1, so the index
        // never moves.
        if (currentAyahIndex < quranModels.size - 1) currentAyahIndex++
    }

    override fun playPrevious() {
        // Never goes below 0.
        if (currentAyahIndex > 0) currentAyahIndex--
    }

    /**
     * Clears both flags but keeps currentAyahIndex. A later playOrPause on that same index
     * therefore flips playing from false to true.
     */
    override fun stop() {
        playing = false
        playerInitialized = false
    }

    /**
     * The surah is persisted in the repository, which getCurrentSurah reads, while the ayat
     * position stays in memory only.
     */
    override fun setPlayingPosition(surahNumber: Int, ayatNumber: Int) {
        quranRepository.setSelectedSurah(surahNumber)
        currentAyahIndex = ayatNumber
    }

    /**
     * Audio counts as enabled when at least one of the Arabic, translation or tafseer parts is
     * switched on.
     */
    override fun isAudioEnabled(): Boolean = getPlayPreference().let { it.arabic || it.translation || it.tafseer }

    override fun getPlayPreference(): PlayPreference = quranRepository.getPlayPreference()

    override fun updatePlayPreference(value: PlayPreference) = quranRepository.savePlayPreference(value)

    override fun getSpeed(): Float = quranRepository.getPlaybackSpeed()

    override fun setSpeed(value: Float) = quranRepository.setPlaybackSpeed(value)

    override suspend fun setAutoPlay(enabled: Boolean) {
        autoPlay = enabled
    }

    override suspend fun setContinuousPlay(enabled: Boolean) {
        continuousPlay = enabled
    }

    /**
     * copy changes only the translation flag and keeps the Arabic and tafseer choices as stored.
     */
    override suspend fun setTranslationAudio(enabled: Boolean) =
        updatePlayPreference(getPlayPreference().copy(translation = enabled))

    /**
     * The subject screen hands in its ayat query and the action that opens the reader: the ayat
     * are loaded off the main thread, then the action runs on it.
     */
    override fun setPlayerListener(listenerName: String, action: (() -> Unit)?) {
        // listenerName is the subject key passed to getSubjectAyats. The query runs on IO, and the
        // models are set before the action, so the reader that the action opens already sees them.
        // A null action still loads the ayat.
        scope.launch(Dispatchers.IO) {
            setQuranModels(quranRepository.getSubjectAyats(listenerName))
            // Switches to Main only for the action, because it drives UI.
            if (action != null) withContext(Dispatchers.Main) { ListOfAyatBySubjectAction(action).invoke() }
        }
    }

    override fun handleIconVisibility(visibility: Boolean) {
        iconVisible = visibility
    }

    /* ---------------- Audio sources ---------------- */

    private fun audioUrl(qariPath: String?, surah: Int, ayat: Int, item: TranslationAndTafseer): String? {
        // Returns null when the item has no audio URL or a blank one, and every caller skips such
        // items through ?.let. String.format fills the placeholders in order.
        val format = item.audioUrl?.takeIf { it.isNotBlank() } ?: return null
        // Arabic URLs carry three values (baseUrl, qari path, file name); other items carry two
        // (baseUrl, file name). A null qariPath falls back to the selected qari's path.
        return if (item == TranslationAndTafseer.ARABIC) {
            String.format(format, baseUrl, qariPath ?: getSelectedQari().getPath(), item.filename(surah, ayat))
        } else {
            String.format(format, baseUrl, item.filename(surah, ayat))
        }
    }

    /**
     * Builds a playlist of Arabic recitation for the given 15-line page lines, starting at
     * startIndex.
     */
    override fun createLineMediaSource(
        lines: List<LineQuran>,
        onProgress: (Int) -> Unit,
        onError: (IOException) -> Unit,
        startIndex: Int
    ): ConcatenatingMediaSource {
        val source = ConcatenatingMediaSource()
        // Read once, so every line uses the same qari even if the selection changes during the
        // loop.
        val qariPath = getSelectedQari().getPath()
        // A negative start is treated as 0. A start past the end leaves items empty, so the loop
        // never runs and nothing divides by zero.
        val items = lines.drop(startIndex.coerceAtLeast(0))
        items.forEachIndexed { index, line ->
            audioUrl(qariPath, line.suratId, line.ayatNumber, TranslationAndTafseer.ARABIC)?.let {
                // Passes 1 where createMediaSource(options) passes repeatEach, and passes the ayat
                // id where that method passes the list position.
                source.addMediaSource(createMediaSource(1, line.ayatId, it))
            }
            // Integer percentage after each line. Four items report 25, 50, 75 and 100; three
            // report 33, 66 and 100. A line without a URL is still counted.
            onProgress((index + 1) * 100 / items.size)
        }
        // The handler on the main looper makes ExoPlayer deliver load errors on the main thread.
        // This forwarder also removes items that fail with 404.
        source.addEventListener(Handler(Looper.getMainLooper()), NotFoundRetryForwarder(onError, source))
        return source
    }

    override fun createMediaSource(
        options: PlayOptions,
        onProgress: (Int) -> Unit,
        onError: (IOException) -> Unit
    ): ConcatenatingMediaSource {
        // Builds the playlist for the player screen from the ayat list, range, parts and repeat
        // counts in PlayOptions.
        val source = ConcatenatingMediaSource()
        // A null list is treated as empty, so the playlist comes back with no items.
        val list = options.list.orEmpty()
        // Keeps ayat whose position falls in options.range. For range 2..4 on a ten-item list,
        // items holds positions 2, 3 and 4. index restarts at 0 there, so range.first + index
        // recovers 2, 3 and 4 as tags.
        val items = list.filterIndexed { index, _ -> index in options.range }
        // Null parts are skipped. Each ayat is queued Arabic first, then translation, then
        // tafseer.
        val parts = listOfNotNull(options.arabic, options.translation, options.tafseer)
        // repeatAll below 1 counts as 1. The whole range is queued repeatAll times, so 3 ayat with
        // 2 parts and repeatAll 2 give 12 media sources.
        repeat(options.repeatAll.coerceAtLeast(1)) {
            items.forEachIndexed { index, model ->
                for (part in parts) {
                    audioUrl(options.qariName, model.suratId, model.ayatNumber, part)?.let {
                        // Tagged with the ayat's place in the list: the notification and the reader's highlight read it so.
                        source.addMediaSource(createMediaSource(options.repeatEach.coerceAtLeast(1), options.range.first + index, it))
                    }
                }
                // Progress is computed per pass, so with repeatAll 2 it climbs to 100 twice.
                onProgress((index + 1) * 100 / items.size)
            }
        }
        // Unlike the line playlist, failed items stay in the playlist; the error is only reported.
        source.addEventListener(Handler(Looper.getMainLooper()), DefaultErrorForwarder(onError))
        return source
    }

    /**
     * Plays one translation or tafseer for a single ayat.
     */
    override fun createTranslationMediaSource(
        quranModel: QuranModel,
        translation: TranslationAndTafseer,
        onError: (IOException) -> Unit
    ): ConcatenatingMediaSource {
        val source = ConcatenatingMediaSource()
        (downloadedTranslationAudio(quranModel, translation) ?: audioUrl(null, quranModel.suratId, quranModel.ayatNumber, translation))?.let {
            // Tagged with the surah id, not the ayat id.
            source.addMediaSource(createMediaSource(1, quranModel.suratId, it))
        }
        // ErrorForwarder only reports load errors, like DefaultErrorForwarder.
        source.addEventListener(Handler(Looper.getMainLooper()), ErrorForwarder(onError))
        return source
    }

    /** Queues the Arabic audio of every selected surah with the download service. */
    override suspend fun batchDownload(): Any? {
        // The qari is fixed for the whole batch, read once before the loop.
        val qariPath = getSelectedQari().getPath()
        for (surah in selectedSurahs) {
            // Surah 2 reads index 1 of the English names. A number outside the table falls back to
            // its own digits as the name.
            val name = AllahNameData.surahNamesEnglish.getOrNull(surah - 1) ?: surah.toString()
            // Ayat run from 1 to the surah's count. A count of 0 gives an empty range, so nothing
            // is queued for that surah.
            for (ayat in 1..quranRepository.getSurahAyatCount(surah)) {
                audioUrl(qariPath, surah, ayat, TranslationAndTafseer.ARABIC)?.let { startDownload(surah, name, it) }
            }
        }
        return null
    }

    override fun getSelectedSurahs(): List<Int> = selectedSurahs

    override fun setSelectedSurahs(surahs: List<Int>) {
        selectedSurahs = surahs
    }

    /* ---------------- Translations and explanations ---------------- */

    override fun getSelectedTranslation(): TranslationAndTafseer? = quranRepository.getPrimaryTranslation()

    /**
     * Returns the selected tafseer, the same value getSelectedExplanation returns, but typed as
     * nullable.
     */
    override fun getTranslationType(): TranslationAndTafseer? = quranRepository.getSelectedTafseer()

    override fun getSelectedExplanation(): TranslationAndTafseer = quranRepository.getSelectedTafseer()

    /**
     * Stored locally first, then sent to the remote API. saveTranslation takes the same path.
     */
    override fun setTranslation(translationItem: TranslationAndTafseer) {
        quranRepository.setPrimaryTranslation(translationItem)
        quranSyncSource.setTranslation(translationItem)
    }

    override suspend fun saveTranslation(translationItem: TranslationAndTafseer) = setTranslation(translationItem)

    override fun deleteTranslation(translationItem: TranslationAndTafseer) = quranRepository.deleteTranslation(translationItem)

    /**
     * Stores the tafseer locally, then sends it to the remote API. updateExplanation takes the
     * same path.
     */
    override suspend fun saveExplanation(translationItem: TranslationAndTafseer) {
        quranRepository.setSelectedTafseer(translationItem)
        quranSyncSource.setTafseer(translationItem)
    }

    override suspend fun updateExplanation(itemTafseerModel: TranslationAndTafseer) = saveExplanation(itemTafseerModel)

    /**
     * Passes oldValue and newValue in the slots where prepareReadingItems passes the primary
     * translation and the selected tafseer.
     */
    override suspend fun updateTranslation(
        oldValue: TranslationAndTafseer,
        newValue: TranslationAndTafseer,
        list: List<*>
    ): Any? = quranRepository.loadTranslations(oldValue, newValue, list)

    /**
     * Entries whose text is available and that are not flagged tafseer. Entries without text
     * appear in neither this list nor the explanations list.
     */
    override fun getTranslationsList(): ArrayList<TranslationAndTafseer> =
        TranslationAndTafseer.values().filterTo(ArrayList()) { !it.tafseer && it.textAvailable }

    override fun getExplanationsList(): ArrayList<TranslationAndTafseer> =
        TranslationAndTafseer.values().filterTo(ArrayList()) { it.tafseer && it.textAvailable }

    /**
     * No selected translation counts as not downloaded.
     */
    override fun isTranslationDownloaded(): Boolean = getSelectedTranslation()?.downloaded == true

    override fun isExplanationDownloaded(): Boolean = getSelectedExplanation().downloaded

    /** The order the user gave the language's translations (setSelectedTranslations), as position -> name. */
    override fun getTranslationsStringAsMap(language: Language): Map<Int, String> =
        selectedTranslations[language]?.withIndex()?.associate { it.index to it.value.name }
            ?: quranRepository.getTranslationNames()[language] ?: emptyMap()

    /**
     * Unlike translations, there is no repository fallback: an unset type gives an empty map.
     */
    override fun getExplanationsStringAsMap(type: ExplanationType): Map<Int, String> =
        selectedExplanations[type]?.withIndex()?.associate { it.index to it.value.name } ?: emptyMap()

    override fun setSelectedTranslations(language: Language, translations: List<TranslationAndTafseer>) {
        // Replaces any earlier list for that language rather than merging with it.
        selectedTranslations[language] = translations
    }

    override fun setSelectedExplanations(type: ExplanationType, explanations: List<TranslationAndTafseer>) {
        selectedExplanations[type] = explanations
    }

    /**
     * Downloads the translation file; an archive is unpacked first, then updateStarter gets the
     * text file's path to load into the database.
     */
    override fun downloadTranslation(
        translationItem: TranslationAndTafseer,
        progressCallback: (Int) -> Unit,
        updateStarter: (String) -> Unit,
        completionCallback: (Throwable) -> Unit
    ) {
        // Arguments go to the remote download as: handler for the saved path, error callback,
        // progress callback. A path ending in .zip is unpacked first; any other path goes straight
        // to updateStarter.
        quranSyncSource.downloadTranslation(translationItem, { path ->
            if (path.endsWith(".zip")) {
                // Unzipping runs on IO. For archives, updateStarter is therefore called on an IO
                // thread, and unzip failures go to completionCallback.
                scope.launch(Dispatchers.IO) {
                    try {
                        DownloadTranslationAction(path, this@QuranServiceImpl, updateStarter).invoke()
                    } catch (e: Exception) {
                        completionCallback(e)
                    }
                }
            } else {
                updateStarter(path)
            }
        }, completionCallback, progressCallback)
    }

    override suspend fun searchWordsMeaning(wordsWithMeaning: List<WordsWithMeaning>): List<QuranModel> =
        withContext(Dispatchers.IO) {
            // Each word is searched on its own, and results are flattened. distinctBy keeps the
            // first hit per ayat, so an ayat matching two words appears once, at its first
            // position.
            wordsWithMeaning.flatMap { quranRepository.searchQuran(it.word.string) }.distinctBy { it.ayatId }
        }

    /* ---------------- Surahs, paras and ayat ---------------- */

    override fun observeSurahData(surahNumber: Int): Flow<SurahAyatModel> = quranRepository.getSurahVerses(surahNumber)

    override suspend fun getAyatCount(surahNumber: Int): Int = quranRepository.getSurahAyatCount(surahNumber)

    /**
     * Queries the repository fresh rather than the lazy surahAndParahModels cache.
     */
    override fun isQuranLoaded(): Boolean = quranRepository.getSurahList().isNotEmpty()

    override fun getSurahIndex(): Int = readingSurahIndex

    override fun setReadingSurahIndex(value: Int) {
        readingSurahIndex = value
    }

    override suspend fun loadAllSurahs(): List<SurahAndParahModel> = withContext(Dispatchers.IO) { quranRepository.getSurahList() }

    override suspend fun loadAllParahs(): Serializable = withContext(Dispatchers.IO) { quranRepository.getParahList() }

    override fun getParahModels(): ArrayList<SurahAndParahModel> = quranRepository.getParahList()

    /**
     * A result that is not a List gives an empty ArrayList; wrapping in ArrayList makes the result
     * Serializable.
     */
    override suspend fun loadAyatRange(range: IntRange): Serializable =
        ArrayList((quranRepository.fetchAyatRange(range.first, range.last) as? List<*>).orEmpty())

    override suspend fun saveSurah(surah: SurahAndParahModel, isNewMode: Boolean) {
        quranRepository.updateSurahAndParah(surah, isNewMode)
        // Sends the numbers of every surah flagged isFavorite in the shared surahAndParahModels
        // list.
        quranSyncSource.setFavouriteSurahs(surahAndParahModels.filter { it.isFavorite }.mapTo(ArrayList()) { it.number })
    }

    override suspend fun insertSurahs(items: List<*>): Any? {
        // Refills the shared list in place and drops items that are not SurahAndParahModel.
        surahAndParahModels.clear()
        surahAndParahModels.addAll(items.filterIsInstance<SurahAndParahModel>())
        return null
    }

    override fun isSurahEmpty(): Boolean = surahAndParahModels.isEmpty()

    override suspend fun insertQuranModels(items: ArrayList<QuranModel>): Any? {
        // Appends to the current list through setQuranModels, so observers get the combined list.
        setQuranModels(quranModels + items)
        return null
    }

    override fun setQuranModels(models: List<QuranModel>) {
        // toMutableList makes a new list, so later changes to the caller's list do not alter
        // quranModels. The flow receives models as passed.
        quranModels = models.toMutableList()
        quranModelsFlow.value = models
    }

    override fun getQuranModels(): List<QuranModel> = quranModels

    override fun observeQuranData(): Flow<List<QuranModel>> = quranModelsFlow

    override suspend fun getQuranById(id: Int): QuranModel? = withContext(Dispatchers.IO) { quranRepository.getAyatById(id) }

    override suspend fun getRandomAyat(): QuranModel = withContext(Dispatchers.IO) { quranRepository.getRandomAyat() }

    override suspend fun getQuranModel(surahNumber: Int, ayatNumber: Int): Any? = quranRepository.getAyat(surahNumber, ayatNumber)

    override suspend fun getAllTranslations(ayatId: Int): AllTranslations = withContext(Dispatchers.IO) { quranRepository.getAllTranslations(ayatId) }

    /**
     * The para of a surah is taken from the paraId of its first ayat.
     */
    override suspend fun getParahNumber(surahNumber: Int): Int = quranRepository.getAyat(surahNumber, 1).paraId

    override suspend fun getAyatWords(ayatId: Int): List<String> =
        withContext(Dispatchers.IO) { quranRepository.getAyatById(ayatId).arabic.split(" ").filter { it.isNotBlank() } }

    override suspend fun loadSurah(surahNumber: Int): Any? = quranRepository.fetchSurah(surahNumber)

    override suspend fun loadParah(parahNumber: Int): Any? = quranRepository.fetchParah(parahNumber)

    /**
     * A one-page range, so only that page is returned.
     */
    override suspend fun loadPage(pageNumber: Int): Any? = quranRepository.getPages(pageNumber..pageNumber)

    override suspend fun loadRuku(rukuNumber: Int): Any? = quranRepository.getPageForRuku(rukuNumber)

    override fun getReadingItems(index: Int, readingType: ReadingQuranEnum): List<*> =
        quranRepository.getReadingContent(index, readingType) as? List<*> ?: emptyList<Any>()

    override suspend fun prepareReadingItems(items: List<*>, readingType: ReadingQuranEnum, index: Int): Any? {
        // Records the index before loading, then applies the stored primary translation and
        // tafseer to the items.
        readingSurahIndex = index
        return quranRepository.loadTranslations(quranRepository.getPrimaryTranslation(), quranRepository.getSelectedTafseer(), items)
    }

    override fun setReadingPosition(readingType: ReadingQuranEnum, surahNumber: Int, ayatNumber: Int) {
        // In PARA mode the number is stored as the selected para; every other mode stores it as
        // the selected surah.
        if (readingType == ReadingQuranEnum.PARA) quranRepository.setSelectedParah(surahNumber) else quranRepository.setSelectedSurah(surahNumber)
        currentAyahIndex = ayatNumber
    }

    override suspend fun saveReadingHistory(
        readingType: ReadingQuranEnum,
        readingSurahIndex: Int,
        items: ArrayList<*>,
        actionHandler: (Unit) -> Unit
    ): Any? {
        // Order: record the index, persist the position with the current ayat index, replace the
        // in-memory models (dropping non-QuranModel items), then call actionHandler.
        this.readingSurahIndex = readingSurahIndex
        setReadingPosition(readingType, readingSurahIndex, currentAyahIndex)
        setQuranModels(items.filterIsInstance<QuranModel>())
        actionHandler(Unit)
        return null
    }

    override suspend fun getQuranTopics(value: ReadingQuranEnum, mSurahNum: Int): List<QuranTopicsModel> {
        // Any result other than Result2.Success gives an empty list.
        val result = quranSyncSource.getTopicsVideos(value, mSurahNum) as? Result2.Success ?: return emptyList()
        return result.data.data.topics.map { topic ->
            QuranTopicsModel().apply {
                suratId = topic.surahId
                // Surah ids count from 1, so topic surah 1 reads index 0. An id outside the table
                // leaves the name null.
                suratName = AllahNameData.surahNamesEnglish.getOrNull(topic.surahId - 1)
                startAyatId = topic.ayatStart
                endAyatId = topic.ayatEnd
                // Takes the first topic detail whose languageId matches the language. When no
                // detail matches, that language's topic is null.
                engTopics = topic.topicsDetail.firstOrNull { it.languageId == Language.ENGLISH.alriroLanguageId }?.topic
                urduTopics = topic.topicsDetail.firstOrNull { it.languageId == Language.URDU.alriroLanguageId }?.topic
                hindiTopics = topic.topicsDetail.firstOrNull { it.languageId == Language.HINDI.alriroLanguageId }?.topic
            }
        }
    }

    /* ---------------- Last seen and last played ---------------- */

    override fun getLastSeen(surahType: LastSeenSource): LastSeenModel? = quranRepository.getLastSeen(surahType)

    override fun getLastPlayAudio(surahType: LastSeenSource): LastPlayAudioModel? = quranRepository.getLastPlayAudio(surahType)

    override suspend fun saveLastSeen(model: LastSeen, type: String): Any? {
        // Saves locally, sends to the remote API, then refreshes last-seen widgets, all within the
        // caller's coroutine.
        quranRepository.saveLastSeen(model, type)
        quranSyncSource.setLastSeen(model)
        com.quatalin.widget.LastSeenWidgetUpdater.updateAllWidgets(context)
        return null
    }

    override fun saveLastPlayAudio(model: LastPlayAudioModel, source: String) {
        quranRepository.saveLastPlayAudio(model, source)
        quranSyncSource.setLastPlayedAudio(model, source)
        // The widget refresh is launched, so this returns before widgets update.
        scope.launch { com.quatalin.widget.LastPlayedWidgetUpdater.updateLastPlayWidget(context) }
    }

    override fun saveLastSeenNotification(model: LastSeenNotificationModel) = quranRepository.saveLastSeenNotification(model)

    override fun getLastSeenNotification(): LastSeenNotificationModel = quranRepository.getLastSeenNotification()

    override fun markLastSeen() {
        // Turns the stored reminder into a last-seen record stamped with the current time.
        val reminder = getLastSeenNotification()
        // Saved as the reader saves it (QuranViewModel.setLastSeen): para readings with their para.
        val (lastSeen, type) = if (reminder.source == ReadingQuranEnum.PARA) {
            ParaLastSeen(reminder.paraId.toString(), reminder.surahId.toString(), reminder.ayat.toString(), "PARA",
                reminder.position, java.util.Date()) to LastSeenSource.PARA.ordinal.toString()
        } else {
            SurahLastSeen(reminder.surahId.toString(), reminder.ayat.toString(), "SURAH", reminder.position,
                java.util.Date()) to LastSeenSource.SURAH.ordinal.toString()
        }
        // Launched on the scope, so markLastSeen returns before the save, sync and widget refresh
        // finish.
        scope.launch { saveLastSeen(lastSeen, type) }
    }

    override fun getDonationPopupContent(): DonationPopupContent = quranRepository.getDonationPopupContent()

    override fun getAyatOfTheDay(): AyatOfTheDayModel = quranRepository.getAyatOfTheDay()

    override fun getDailyAyat(): List<QuranModel> =
        getAyatOfTheDay().let { quranRepository.getAyats(listOf(SuratAndAyatModel(it.suratNumber, it.ayatNumber))) }

    /* ---------------- Bookmarks and collections ---------------- */

    override fun getBookmarksAssurattofCollection(): Flow<List<BookmarksAsCollection>> = bookmarkRepository.getBookmarksAsCollections()

    override fun getCollections(): Flow<List<Collection>> = bookmarkRepository.getCollections()

    override fun setCollections(result: ArrayList<Collection>) {
        collections = result
    }

    override fun setBookmarksAsCollection(id: Int, results: ArrayList<BookmarksAsCollection>) {
        bookmarksAsCollection[id] = results
    }

    override suspend fun insertCollection(collection: Collection): Result2<Long> {
        // Collections are synced whatever the create result is, and the result is returned
        // unchanged.
        val result = bookmarkRepository.createCollection(collection)
        syncCollections()
        return result
    }

    override fun deleteCollection(collection: Collection) {
        // Runs in the background: the caller gets no result and no error from the delete or the
        // sync.
        scope.launch(Dispatchers.IO) {
            bookmarkRepository.deleteCollection(collection.id)
            syncCollections()
        }
    }

    override fun saveCollection(collection: Collection) {
        // Runs in the background: the caller gets no result and no error from the update or the
        // sync.
        scope.launch(Dispatchers.IO) {
            bookmarkRepository.updateCollection(collection)
            syncCollections()
        }
    }

    /**
     * Success carries the ayat id, not a stored row id. An exception from adding or from the sync
     * becomes Result2.Error.
     */
    override suspend fun saveBookmarkCollection(collection: BookMarkCollection): Result2<Long> = try {
        bookmarkRepository.addBookmarkToCollection(collection)
        syncCollections()
        Result2.Success(collection.ayatId.toLong())
    } catch (e: Exception) {
        Result2.Error(exception = e)
    }

    override suspend fun saveBookMark(bookmarkForAyah: BookMark?): Result2<Long> {
        // A null bookmark returns an error without touching the store or the remote API.
        if (bookmarkForAyah == null) return Result2.Error(exception = IllegalArgumentException("No ayat to bookmark"))
        // Success carries the bookmarked ayat id. An exception from adding or from the sync
        // becomes Result2.Error.
        return try {
            bookmarkRepository.addBookmark(bookmarkForAyah)
            syncBookmarks()
            Result2.Success(bookmarkForAyah.ayatId.toLong())
        } catch (e: Exception) {
            Result2.Error(exception = e)
        }
    }

    override suspend fun removeBookmarks(ids: List<Int>) {
        // Removes the bookmarks one by one, then syncs once. An empty list still triggers a sync.
        for (id in ids) bookmarkRepository.removeSingleBookmark(id)
        syncBookmarks()
    }

    override suspend fun removeBookmarkFromMultipleCollections(ayatId: Int, collectionIds: List<Int>) {
        bookmarkRepository.removeBookmarkFromMultipleCollections(ayatId, ArrayList(collectionIds))
        syncCollections()
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun updateTranslations(list: List<Int>, translation: TranslationAndTafseer?, type: TranslationAndTafseer?): List<QuranModel> =
        withContext(Dispatchers.IO) {
            // Each id is loaded as an ayat, then translated. A null translation or type falls back
            // to the stored primary translation or selected tafseer.
            quranRepository.loadTranslations(
                translation ?: quranRepository.getPrimaryTranslation(), type ?: quranRepository.getSelectedTafseer(),
                list.map { quranRepository.getAyatById(it) }
            ) as List<QuranModel>
        }

    /** A single bookmark wins over a collection entry for the same ayat. */
    override fun observeBookmarks(ids: List<Int>): Flow<Map<Int, BookmarkUiModel>> =
        combine(
            BookmarkIdsFlow(bookmarkRepository.getListOfBookmarks(ids)),
            BookmarkCollectionIdsFlow(bookmarkRepository.getBookmarkCollection(ids))
        ) { single, collection -> collection + single }

    /**
     * Each bookmark emission reloads the bookmarked ayat with the translation and tafseer selected
     * at that moment.
     */
    override fun observeBookmarkModels(): Flow<List<QuranModel>> =
        bookmarkRepository.observeBookmarks().map { bookmarks ->
            updateTranslations(bookmarks.map { it.ayatId }, getSelectedTranslation(), getTranslationType())
        }

    override fun observeBookmark(id: Int): Flow<BookmarkUiModel> =
        observeBookmarks(listOf(id)).map { it[id] ?: BookmarkUiModel(false) }

    override fun observeBookmarkedAyats(surahNumber: Int): Flow<List<Int>> = quranRepository.observeBookmarkedAyats(surahNumber)

    override fun observeAyatStatus(surahNumber: Int, ayatNumber: Int): Flow<Int> = quranRepository.observeAyatBookmark(surahNumber, ayatNumber)

    /** The ayat marked in the Quran database, read surah by surah. */
    override fun getBookmarkIds(): List<Int> = runBlocking {
        (1..AllahNameData.ayahCounts.size).flatMap { quranRepository.observeBookmarkedAyats(it).first() }
    }

    /**
     * Replaces the stored bookmarked ayat with the given ids.
     */
    override fun setBookmarks(ids: List<Int>) = quranRepository.saveBookmarkedAyats(ids)

    /** Moves the older "surah,ayat" bookmarks (BookmarkModel) into the bookmark store. */
    override fun initBookmarkList(bookmarks: ArrayList<String>) {
        // Parsing and lookups run on IO. Migration and sync follow once every entry has been
        // handled.
        scope.launch(Dispatchers.IO) {
            val ids = bookmarks.mapNotNull { entry ->
                val (surah, ayat) = entry.split(",").map { it.trim().toIntOrNull() ?: return@mapNotNull null }
                // A lookup that throws is skipped rather than ending the migration.
                runCatching { quranRepository.getAyat(surah, ayat).ayatId }.getOrNull()
            }
            bookmarkRepository.migrateBookmarks(ids)
            syncBookmarks()
        }
    }

    /** Drops what was read from the replaced Quran database. */
    override fun reload() {
        // Refills the shared surah list in place. Clearing empty models then also emits an empty
        // list to observeQuranData.
        surahAndParahModels.clear()
        surahAndParahModels.addAll(quranRepository.getSurahList())
        setQuranModels(emptyList())
    }

    private suspend fun syncBookmarks() {
        // Sends the full bookmark id list, taken from the first value of observeBookmarks, not
        // only the change just made.
        quranSyncSource.setQuranBookmarks(bookmarkRepository.observeBookmarks().first().mapTo(ArrayList()) { it.ayatId })
    }

    private suspend fun syncCollections() = CollectionsNetworkSync(this).run()

    /* ---------------- Display settings ---------------- */

    override fun getArabicFontSize(): Float = quranRepository.getArabicFontSize()

    override fun setArabicFontSize(value: Float) {
        quranRepository.setArabicFontSize(value)
        // The remote API receives the size truncated to Int, so 22.7 is sent as 22.
        quranSyncSource.setArabicFontSize(value.toInt())
    }

    override fun getTranslationFontSize(): Float = quranRepository.getTranslationFontSize()

    override fun setTranslationFontSize(value: Float) {
        quranRepository.setTranslationFontSize(value)
        quranSyncSource.setTranslationAndTafseerFontSize(value.toInt())
    }

    override fun getExplanationFontSize(): Float = quranRepository.getTafseerFontSize()

    /**
     * Stored locally only; unlike Arabic and translation sizes, nothing is sent to the remote API.
     */
    override fun setExplanationFontSize(value: Float) = quranRepository.setTafseerFontSize(value)

    /**
     * A word size set in this session wins. Otherwise, the translation font size is used.
     */
    override fun getWordFontSize(): Float = if (wordFontSize > 0f) wordFontSize else quranRepository.getTranslationFontSize()

    override fun setWordFontSize(value: Float) {
        wordFontSize = value
    }

    /* ---------------- Pages ---------------- */

    override fun getSurahPageIndexes(): IntArray = quranRepository.getSurahStartPages()

    override fun getParahPageIndexes(): IntArray = quranRepository.getJuzStartPages()

    override fun getPageForSurah(surahNumber: Int): FifteenLinePage = quranRepository.getPageForSurah(surahNumber)

    override fun getPageForParah(parahNumber: Int): FifteenLinePage = quranRepository.getPageForParah(parahNumber)

    override fun getPage(pageNumber: Int): FifteenLinePage = quranRepository.getPageByNumber(pageNumber)

    override fun getNextPage(pageNumber: Int): FifteenLinePage = quranRepository.getPageByNumber(pageNumber + 1)

    override fun getPreviousPage(pageNumber: Int): FifteenLinePage = quranRepository.getPageByNumber(pageNumber - 1)

    override fun getPageForAyat(surahNumber: Int, ayatNumber: Int): FifteenLinePage = quranRepository.getPageForAyat(surahNumber, ayatNumber)

    override fun getPageForRuku(surahNumber: Int, rukuNumber: Int): FifteenLinePage = quranRepository.getPageForSurahPosition(surahNumber, rukuNumber)

    override fun getPageForParahAyat(parahNumber: Int, ayatNumber: Int): FifteenLinePage = quranRepository.getPageForParahAyat(parahNumber, ayatNumber)

    /**
     * Counts four hizb entries per para and takes offset 2. Para 3 gives (3 - 1) * 4 + 2 = 10, and
     * the half and three-quarter methods give 11 and 12.
     */
    override fun getParahQuarterPage(parahNumber: Int): FifteenLinePage = quranRepository.getPageForHizb((parahNumber - 1) * 4 + 2)

    override fun getParahHalfPage(parahNumber: Int): FifteenLinePage = quranRepository.getPageForHizb((parahNumber - 1) * 4 + 3)

    override fun getParahThreeQuarterPage(parahNumber: Int): FifteenLinePage = quranRepository.getPageForHizb((parahNumber - 1) * 4 + 4)

    /** The first ayat on the given 16-line page, with its 15-line page. */
    override fun getSixteenLinePage(pageNumber: Int): FifteenLinePage = runBlocking {
        // Loads pages for every ayat id from 1 to the sum of ayahCounts, blocking the caller. It
        // keeps those on the given 16-line page and takes the lowest ayat id. With no match, an
        // empty FifteenLinePage is returned.
        quranRepository.getPages(1..AllahNameData.ayahCounts.sum()).filter { it.pageNumber16Line == pageNumber }.minByOrNull { it.ayatId }
            ?: FifteenLinePage()
    }


    /**
     * Looks up the ayat for the given surah and ayat pairs through getAyats.
     */
    internal class ArabicResemblanceAction(private val service: QuranServiceImpl, private val words: List<SuratAndAyatModel>) {
        suspend operator fun invoke(): Any? = service.quranRepository.getAyats(words)
    }

    /**
     * Adapts a flow of bookmark lists into id-to-state maps by wrapping each downstream collector
     * in BookmarkIdsCollector.
     */
    class BookmarkIdsFlow(private val upstream: Flow<List<BookMark>>) : Flow<Map<Int, BookmarkUiModel>> {
        override suspend fun collect(collector: FlowCollector<Map<Int, BookmarkUiModel>>) {
            upstream.collect(BookmarkIdsCollector(collector))
        }
    }

    class BookmarkIdsCollector(private val downstream: FlowCollector<Map<Int, BookmarkUiModel>>) : FlowCollector<List<BookMark>> {
        override suspend fun emit(value: List<BookMark>) {
            // Every listed ayat maps to a true state; repeated ayat ids collapse into one key.
            val bookmarkIds: Map<Int, BookmarkUiModel> = value.associate { it.ayatId to BookmarkUiModel(true) }
            downstream.emit(bookmarkIds)
        }
    }

    /**
     * Same adapter as BookmarkIdsFlow, for collection entries.
     */
    class BookmarkCollectionIdsFlow(private val upstream: Flow<List<BookMarkCollection>>) : Flow<Map<Int, BookmarkUiModel>> {
        override suspend fun collect(collector: FlowCollector<Map<Int, BookmarkUiModel>>) {
            upstream.collect(BookmarkCollectionIdsCollector(collector))
        }
    }

    class BookmarkCollectionIdsCollector(private val downstream: FlowCollector<Map<Int, BookmarkUiModel>>) : FlowCollector<List<BookMarkCollection>> {
        override suspend fun emit(value: List<BookMarkCollection>) {
            val bookmarkIds: Map<Int, BookmarkUiModel> = value.associate {
                // Marked with "collection". In observeBookmarks the single-bookmark map is added
                // last, so its entry replaces this one for the same ayat.
                it.ayatId to BookmarkUiModel(true, "collection")
            }
            downstream.emit(bookmarkIds)
        }
    }

    /**
     * Forwards every load error, canceled loads included, and leaves the playlist unchanged.
     */
    class DefaultErrorForwarder(private val onError: (IOException) -> Unit) : MediaSourceEventListener {
        override fun onLoadError(
            windowIndex: Int,
            mediaPeriodId: MediaSource.MediaPeriodId?,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
            error: IOException,
            wasCanceled: Boolean
        ) {
            onError(error)
        }
    }

    // Extracts the downloaded archive into the translations folder and reports the .txt path.
    class DownloadTranslationAction(private val outputName: String, private val service: QuranServiceImpl, private val callback: (String) -> Unit) {
        suspend operator fun invoke() {
            // Unpacks into the app's translations folder under filesDir. The callback then gets
            // the archive path with "zip" replaced by "txt", so "/d/en.zip" becomes "/d/en.txt".
            unzip(File(outputName), service.context.filesDir.path + "/translations")
            val newOutputName: String = outputName.replace("zip", "txt", false)
            callback.invoke(newOutputName)
        }
    }

    /**
     * Forwards every load error, canceled loads included, without touching the playlist.
     */
    class ErrorForwarder(private val onError: (IOException) -> Unit) : MediaSourceEventListener {
        override fun onLoadError(
            windowIndex: Int,
            mediaPeriodId: MediaSource.MediaPeriodId?,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
            error: IOException,
            wasCanceled: Boolean
        ) {
            onError(error)
        }
    }

    /**
     * Runs the lambda it was given. setPlayerListener calls it on Main after the ayat are set.
     */
    internal class ListOfAyatBySubjectAction(private val db: () -> Unit) {
        suspend operator fun invoke() {
            db.invoke()
        }
    }

    /**
     * Reports every load error first. Then, when the message is exactly "Response code: 404", it
     * removes the failing window from the playlist.
     */
    class NotFoundRetryForwarder(private val onError: (IOException) -> Unit, private val source: ConcatenatingMediaSource) : MediaSourceEventListener {
        override fun onLoadError(
            windowIndex: Int,
            mediaPeriodId: MediaSource.MediaPeriodId?,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
            error: IOException,
            wasCanceled: Boolean
        ) {
            onError(error)
            try {
                val message: String? = error.message
                if (message != null && message == "Response code: 404") {
                    // Exceptions from removal are printed and swallowed, so the error callback's
                    // effect stands.
                    source.removeMediaSource(windowIndex)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /* ---------------- Reader display settings (QuranViewModel) ---------------- */
    private val settings: SharedPreferences by inject()
    private val dalriBexRepository: DalriBexRepository by inject()
    /**
     * Null until setAudioSubPath is called. While it is null or blank,
     * createTranslationMediaSource uses only remote URLs.
     */
    private var audioSubPath: String? = null

    /**
     * Defaults when unset: Arabic visible and highlight on; tajweed, keep-screen-on off; menu on;
     * auto-scroll speed 0.
     */
    override fun isArabicVisible(): Boolean = settings.getBoolean("arabic_visible", true)
    /**
     * apply writes the change in the background; later reads through settings already see the new
     * value.
     */
    override fun setArabicVisible(visible: Boolean) = settings.edit().putBoolean("arabic_visible", visible).apply()
    override fun isTajweedEnabled(): Boolean = settings.getBoolean("tajweed_enabled", false)
    override fun setTajweedEnabled(enabled: Boolean) = settings.edit().putBoolean("tajweed_enabled", enabled).apply()
    override fun isHighlightEnabled(): Boolean = settings.getBoolean("highlight_enabled", true)
    override fun isTranslationVisible(): Boolean = quranRepository.isTranslationVisible()
    override fun setTranslationVisible(visible: Boolean) = quranRepository.setTranslationVisible(visible)
    override fun isTafseerVisible(): Boolean = quranRepository.isTafseerVisible()
    override fun setTafseerVisible(visible: Boolean) = quranRepository.setTafseerVisible(visible)
    override fun isScreenAlwaysOn(): Boolean = settings.getBoolean("keep_screen_on", false)
    /**
     * One entry per ayat, so index i holds ayat i + 1. Entries are null where audioUrl has no URL,
     * and an ayatCount of 0 gives an empty list.
     */
    override fun surahAudioUrls(surah: Int, ayatCount: Int, part: TranslationAndTafseer): ArrayList<String?> =
        ArrayList((1..ayatCount).map { audioUrl(null, surah, it, part) })
    override fun updateSetting(keepScreenOn: Boolean) = settings.edit().putBoolean("keep_screen_on", keepScreenOn).apply()
    override fun getMenuOptionState(): Boolean = settings.getBoolean("menu_option_enabled", true)
    override fun getAutoScrollSpeed(): Int = settings.getInt("auto_scroll_speed", 0)
    override fun setAutoScrollSpeed(speed: Int) = settings.edit().putInt("auto_scroll_speed", speed).apply()

    /** The one word-by-word entry of the translation list. */
    override fun getSelectedWordTranslation(): TranslationAndTafseer = TranslationAndTafseer.WORD_BY_WORD_AYAT

    override fun setAudioSubPath(subPath: String) {
        audioSubPath = subPath
    }

    /** The translation's audio file for this ayat in the download folder, when it was downloaded there. */
    private fun downloadedTranslationAudio(quranModel: QuranModel, translation: TranslationAndTafseer): String? {
        // A blank or unset sub-path means no local lookup.
        val folder = audioSubPath?.takeIf { it.isNotBlank() } ?: return null
        // The file is named by the same filename rule as the remote URL and counts only if it
        // exists.
        val file = File(folder, translation.filename(quranModel.suratId, quranModel.ayatNumber))
        return if (file.exists()) file.path else null
    }

    override suspend fun getArabicWords(ayatId: Int): List<DalriBexModel> = dalriBexRepository.fetchDalriBex(ayatId)

    /**
     * A single-value flow: the para's start index is resolved to an ayat id and then loaded.
     * flowOn runs both lookups on IO whatever thread collects.
     */
    override fun getParaStart(paraNumber: Int): Flow<QuranModel> =
        flow { emit(quranRepository.getAyatById(quranRepository.getParahStartIndex(paraNumber))) }.flowOn(Dispatchers.IO)

    /**
     * A single-value flow giving the para of one ayat, with the lookup run on IO.
     */
    override fun getParaNumber(surahNumber: Int, ayatNumber: Int): Flow<Int> =
        flow { emit(quranRepository.getAyat(surahNumber, ayatNumber).paraId) }.flowOn(Dispatchers.IO)
}
