/*
 * Syncs local reading, bookmark, notes, tracker and settings state with a SyncModel through the
 * SyncSource contract. fetchSync gathers state from the preference stores, repositories and DAOs
 * into one SyncModel, and turns each empty list into null. uploadModel switches to the IO
 * dispatcher and writes each section of a remote SyncModel into local storage in a fixed order.
 * Bookmarks, collections and notes are cleared before they are reinserted, so the remote data
 * replaces them rather than merging. cancelSync removes the preference keys and clears the
 * bookmark, collection and notes stores. The bookmark and collection collectors are handed this
 * manager and use its public DAO fields to write each emitted item.
 */
package com.quatalin.core.manager.sync

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.Timestamp
import com.quatalin.core.common.Result2
import com.quatalin.core.common.enums.Namaz
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.models.FifteenLineParaLastSeen
import com.quatalin.core.models.FifteenLineSurahLastSeen
import com.quatalin.core.models.AlriroBookMark
import com.quatalin.core.models.AlriroWithTranslation
import com.quatalin.core.models.LastPlayAudioModel
import com.quatalin.core.models.LastSeenModel
import com.quatalin.core.models.LastSeenSource
import com.quatalin.core.models.NamazModel
import com.quatalin.core.models.NamazTrackerModel
import com.quatalin.core.models.ParaLastSeen
import com.quatalin.core.models.PdfFifteenLineLastSeen
import com.quatalin.core.models.PdfSixteenLineLastSeen
import com.quatalin.core.models.QariModel
import com.quatalin.core.models.SurahLastSeen
import com.quatalin.core.models.SyncModel
import com.quatalin.core.models.WordByWordParaLastSeen
import com.quatalin.core.models.WordByWordSurahLastSeen
import com.quatalin.core.models.notesModels.Notes
import com.quatalin.core.models.notesModels.NotesCategory
import com.quatalin.core.models.notesModels.NotesReference
import com.quatalin.core.models.toQuranNotes
import app.data.AppConstants
import app.data.PreferencesManager
import app.data.AppHelpersKt.removePreference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import app.repository.NamazTrackerRepository
import app.data2.AlriroRepository
import app.repository.QuranReadingRepository
import timber.log.Timber
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import app.data2.BookmarkDao
import app.data2.DateAdjustmentRepository
import app.data2.AlriroBookmarkDao
import app.data2.AlriroRepository as HadeesRepository
import app.data2.NotesRepository
import app.data2.PrayerRepository
import app.data2.QuranRepository
import app.sync.bookmark.BookMarkSyncCollector
import app.sync.bookmark.AlriroBookMarkSyncCollector
import app.sync.bookmark.SyncSource
import java.util.TreeMap

/**
 * SyncSource backed by local repositories. fetchSync reads local state into a SyncModel,
 * uploadModel overwrites local state from one, and cancelSync wipes
 * what these two touch.
 */
class SyncManager(
    context: Context,
    private val quranPreferences: QuranReadingRepository,
    private val quranLocalStore: AlriroRepository,
    private val lastSeenRepository: QuranRepository,
    private val alriroRepository: HadeesRepository,
    private val collectionRepository: NamazTrackerRepository,
    private val settingsRepository: DateAdjustmentRepository,
    private val namazTrackerRepository: PrayerRepository,
    private val preferenceStore: PreferencesManager,
    private val sharedPreferences: SharedPreferences,
    @JvmField val quranBookmarkRepository: BookmarkDao,
    @JvmField val alriroBookmarkRepository: AlriroBookmarkDao,
    private val notesRepository: NotesRepository
) : SyncSource {

    /**
     * fetchSync's readers use this dispatcher through flowOn, and uploadModel uses it through
     * withContext. With flowOn, only the upstream of each DAO flow runs on IO; first() still
     * suspends the caller until the first emission arrives.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * A null salahTracker leaves the stored trackers untouched. Otherwise every remote day is
     * turned into a NamazTrackerModel and the whole map is saved in a single call. An unknown
     * namazType makes Namaz.valueOf throw, and a date string that does not fit yyyy/MM/dd makes
     * LocalDate.parse throw. Either exception escapes to uploadModel and stops the later steps.
     */
    private suspend fun updateSalahTracker(firebaseSyncModel: SyncModel) {
        firebaseSyncModel.salahTracker?.let {
            val treeMap = TreeMap<String, NamazTrackerModel>()

            it.forEach {
                val dateStr = it.date

                // The entries are copied field by field in remote order, and the type name is
                // turned back into the Namaz enum.
                val namazList = ArrayList<NamazModel>().apply {
                    it.namazList.forEach { namazorHistoryModel ->
                        add(
                            NamazModel(
                                namazorHistoryModel.name,
                                namazorHistoryModel.status,
                                namazorHistoryModel.jamat,
                                namazorHistoryModel.isChecked,
                                Namaz.valueOf(namazorHistoryModel.namazType)
                            )
                        )
                    }
                }

                // The pattern must match the one used for the remote date strings, because the
                // same string also becomes the map key.
                val namazTrackerModel = NamazTrackerModel(
                    LocalDate.parse(
                        dateStr,
                        DateTimeFormatter.ofPattern("yyyy/MM/dd")
                    ),
                    namazList
                )

                // Because the keys are zero-padded yyyy/MM/dd strings, the TreeMap's lexical order
                // is also chronological. If two remote entries share a date, the later one
                // overwrites the earlier.
                treeMap[dateStr] = namazTrackerModel
            }

            // The whole sorted map goes to the repository in one call, not one call per day.
            namazTrackerRepository.saveNamazTracker(treeMap)
        }
    }

    /**
     * Notes are deleted before the null check, so a remote model with no quranNotes also leaves
     * local notes empty. Each remote note is inserted with its category and then its references,
     * in remote order.
     */
    private suspend fun updateQuranNotes(firebaseSyncModel: SyncModel) {
        // This runs first so that the inserts below cannot sit next to older rows.
        notesRepository.deleteNotes()
        firebaseSyncModel.quranNotes?.let {
            // This maps a category name to the row id returned when that category was inserted, so
            // each category is inserted only once per sync.
            val categoryMap = mutableMapOf<String, Int>()

            it.forEach {
                val category = NotesCategory(
                    it.category.categoryId,
                    it.category.category
                )
                // Only the first note seen for a category inserts it. Later notes of that category
                // reuse the id cached here.
                if (!categoryMap.containsKey(category.name)) {
                    // insertCategory returns a Long row id, which is narrowed to Int for the map
                    // and the Notes constructor.
                    val categoryId =
                        notesRepository.insertCategory(category).toInt()
                    categoryMap[it.category.category] = categoryId
                }

                // The id returned here links every reference inserted below to this note.
                val notesId = notesRepository.insertNotes(
                    Notes(
                        it.notesId,
                        it.notes,
                        it.suratId,
                        it.ayatNumber,
                        it.ayatId,
                        categoryMap[it.category.category]!!
                    )
                )

                // Notes with null references get no reference rows. An empty list still calls
                // insertReferences with nothing in it.
                it.references?.let { references ->
                    val list = ArrayList<NotesReference>(references.size).apply {
                        references.forEach { reference ->
                            add(
                                NotesReference(
                                    0,
                                    reference.surat,
                                    reference.ayatNumber,
                                    reference.ayatId,
                                    notesId
                                )
                            )
                        }
                    }
                    // All references of one note are written in a single batch.
                    notesRepository.insertReferences(list)
                }
            }
        }
    }

    /**
     * All Quran bookmarks are removed first. A null remote list therefore leaves none, and a
     * non-null list is rebuilt one ayat id at a time.
     */
    private suspend fun updateQuranBookmarks(firebaseSyncModel: SyncModel) {
        quranBookmarkRepository.removeAllBookmarks()
        firebaseSyncModel.quranBookmarks?.let {
            // Each remote ayat id is emitted to a BookMarkSyncCollector, which receives this
            // manager and so reaches quranBookmarkRepository.
            it.asFlow().collect(BookMarkSyncCollector<Int>(this))
        }
    }

    /**
     * This method clears collection data through deleteAllAlriroBookmarkCollection, snapshots the
     * remaining collections, and emits every remote collection to its own collector together with
     * that snapshot. It then deletes snapshot rows whose names are absent from the remote list.
     * Names act as the identity, so a remote collection named like a local one keeps that local
     * row.
     */
    private suspend fun updateAlriroCollections(firebaseSyncModel: SyncModel) {
        alriroBookmarkRepository.deleteAllAlriroBookmarkCollection()
        // first() reads the current list once. The snapshot is not refreshed by the inserts the
        // collectors make below.
        val existingCollections =
            alriroBookmarkRepository.observeAlriroCollectionList().first()
        // A new collector is built for each remote collection, and each one is given the same
        // pre-insert snapshot.
        firebaseSyncModel.alriroBookmarkCollections?.asFlow()?.collect { alriroCollectionSyncModel ->
            UpdateAlriroCollectionsCollector(existingCollections, this@SyncManager).emit(alriroCollectionSyncModel)
        }

        // Remove local collections that are not present in the remote list
        existingCollections.filter { collection ->
            firebaseSyncModel.alriroBookmarkCollections?.none { it.name == collection.name } == true
        }.forEach {
            // Deletion runs after all inserts, using row ids from the snapshot.
            alriroBookmarkRepository.deleteCollection(it.id)
        }
    }

    /**
     * This mirrors updateAlriroCollections for Quran bookmark collections, with collection names
     * as identity and one UpdateCollectionsCollector per remote entry.
     */
    private suspend fun updateCollections(firebaseSyncModel: SyncModel) {
        // This clears the bookmark-to-collection data before the snapshot and the reinserts.
        quranBookmarkRepository.deleteAllBookmarkCollection()
        // Snapshot taken before inserting, as in updateAlriroCollections. A null remote list keeps
        // all local collections, and an empty one removes them all.
        val collections = quranBookmarkRepository.getCollections().first()
        // Each remote collection goes to a fresh UpdateCollectionsCollector holding the same
        // snapshot.
        firebaseSyncModel.quranBookmarkCollections?.asFlow()?.collect { collectionSyncModel ->
            UpdateCollectionsCollector(collections, this@SyncManager).emit(collectionSyncModel)
        }

        // Remove local collections that are not present in the remote list
        collections.filter { collection ->
            firebaseSyncModel.quranBookmarkCollections?.none { it.name == collection.name } == true
        }.forEach {
            // Row ids come from the snapshot taken before the inserts.
            quranBookmarkRepository.deleteCollection(it.id)
        }
    }

    /**
     * A null settings section changes nothing. Otherwise each of the five remote fields is passed
     * as the second argument to a different settingsRepository method, in the order shown.
     */
    private suspend fun updateAppSettings(firebaseSyncModel: SyncModel) {
        val storedSettings = firebaseSyncModel.settings
        storedSettings?.let {
            // This passes overrideSystemDarkMode.
            settingsRepository.fetchYearAdjustment(
                "",
                storedSettings.overrideSystemDarkMode
            )
            // This passes darkMode.
            settingsRepository.fetchDateCalendar(
                "",
                storedSettings.darkMode
            )
            // This passes themeAccordingToPrayerTime.
            settingsRepository.fetchAdjustment(
                "",
                storedSettings.themeAccordingToPrayerTime
            )
            // Each stored setting is written with an empty first argument.
            settingsRepository.saveAdjustment("", storedSettings.language)
            // This passes hijriDateAdjustment, the last of the five settings.
            settingsRepository.fetchMonthAdjustment(
                "",
                storedSettings.hijriDateAdjustment
            )
        }
    }

    private suspend fun updateAlriroBookmarksFromRemoteToLocal(firebaseSyncModel: SyncModel) {
        // Failures are only logged, so a bad bookmark entry stops the remaining alriro bookmarks
        // but not the rest of the sync.
        try {
            // Both the preference key and the DAO rows are cleared, so only remote bookmarks
            // remain. Because this happens inside the try, a failure while inserting leaves the
            // alriro bookmarks cleared and only partly refilled.
            preferenceStore.removeKey("alriro_bookmarks")
            alriroBookmarkRepository.removeAllBookmarks()

            val alriroBookmarks = firebaseSyncModel.alriroBookmarks
            // This reverses getSingleAlriroBookmarks. Each remote group holds one book number and
            // its list of ids, and every id is emitted to a collector bound to that book.
            alriroBookmarks?.forEach { alriroBookmarks ->
                val bookNumber = alriroBookmarks.bookNo
                alriroBookmarks.bookmarks.asFlow()
                    .collect(AlriroBookMarkSyncCollector<Int>(this@SyncManager, bookNumber))
            }
        } catch (exception: Exception) {
            Timber.d(exception)
        }
    }

    /**
     * Each of the eight optional last-seen sections is saved under the ordinal string of its
     * LastSeenSource. A missing section leaves its stored entry as it was. Para-based and
     * line-Quran entries are saved only when the repository can resolve a position for them;
     * otherwise they are skipped silently.
     */
    private suspend fun updateLastSeenToLocalPreferences(firebaseSyncModel: SyncModel) {
        firebaseSyncModel.lastSeenQuranSurah?.let {
            // For surah entries, the ayat number doubles as the stored position.
            lastSeenRepository.saveLastSeen(
                SurahLastSeen(
                    it.surahNumber.toString(),
                    it.ayatNumber.toString(),
                    LastSeenSource.SURAH.name,
                    it.ayatNumber,
                    it.timeStamp?.toDate()
                ), LastSeenSource.SURAH.ordinal.toString()
            )
        }

        firebaseSyncModel.lastSeenQuranPara?.let {
            val paraNumber = it.paraNumber
            val suratNumber = it.surahNumber
            val ayatNumber = it.ayatNumber

            // A para entry without a para number cannot be placed and is skipped.
            if (paraNumber != null) {
                val ayahIndex = lastSeenRepository.getAyahIndex(paraNumber, suratNumber, ayatNumber)
                // A negative index means the repository could not place the ayah in that para, so
                // nothing is saved.
                if (ayahIndex >= 0) {
                    lastSeenRepository.saveLastSeen(
                        ParaLastSeen(
                            paraNumber.toString(),
                            suratNumber.toString(),
                            ayatNumber.toString(),
                            LastSeenSource.PARA.name,
                            ayahIndex,
                            it.timeStamp?.toDate()
                        ), LastSeenSource.PARA.ordinal.toString()
                    )
                }
            }
        }

        firebaseSyncModel.lastSeenWordByWordPara?.let {
            val paraNumber = it.paraNumber
            val suratNumber = it.suratNumber
            val ayatNumber = it.ayatNumber

            // Unlike the plain para entry, the para number is used here without a null check.
            val ayahIndex = lastSeenRepository.getAyahIndex(
                paraNumber,
                suratNumber, ayatNumber
            )
            if (ayahIndex >= 0) {
                lastSeenRepository.saveLastSeen(
                    WordByWordParaLastSeen(
                        paraNumber.toString(), suratNumber.toString(), ayatNumber.toString(),
                        LastSeenSource.WORD_BY_WORD_PARA.name, ayahIndex, it.timeStamp?.toDate()
                    ), LastSeenSource.WORD_BY_WORD_PARA.ordinal.toString()
                )
            }
        }

        firebaseSyncModel.lastSeenWordByWordSurah?.let {
            val suratNumber = it.suratNumber
            val ayatNumber = it.ayatNumber

            // Word-by-word surah entries, like plain surah entries, use the ayat number as the
            // position.
            lastSeenRepository.saveLastSeen(
                WordByWordSurahLastSeen(
                    suratNumber.toString(), ayatNumber.toString(),
                    LastSeenSource.WORD_BY_WORD_SURAH.name, ayatNumber, it.timeStamp?.toDate()
                ), LastSeenSource.WORD_BY_WORD_SURAH.ordinal.toString()
            )
        }

        firebaseSyncModel.lastSeenLineQuranSurah?.let {
            val suratNumber = it.surahNumber
            val ayatNumber = it.ayatNumber

            // A null surah number skips the entry, because the page lookup needs it.
            if (suratNumber != null) {
                val pageNumber = lastSeenRepository.fetchPageNumber(
                    suratNumber,
                    ayatNumber
                )
                // A null page means no page was found for that surah and ayat, and the entry is
                // dropped.
                if (pageNumber != null) {
                    lastSeenRepository.saveLastSeen(
                        FifteenLineSurahLastSeen(
                            suratNumber.toString(), ayatNumber.toString(),
                            LastSeenSource.LINE_QURAN_SURAH.name, pageNumber, it.timeStamp?.toDate()
                        ), LastSeenSource.LINE_QURAN_SURAH.ordinal.toString()
                    )
                }
            }
        }

        firebaseSyncModel.lastSeenLineQuranPara?.let {
            val suratNumber = it.surahNumber
            val paraNumber = it.paraNumber
            val ayatNumber = it.ayatNumber

            if (paraNumber != null) {
                // The index from fetchVerseIndex is stored as the position. A null result skips
                // the entry.
                val pageNumber = lastSeenRepository.fetchVerseIndex(paraNumber, suratNumber, ayatNumber)
                if (pageNumber != null) {
                    lastSeenRepository.saveLastSeen(
                        FifteenLineParaLastSeen(
                            paraNumber.toString(), suratNumber.toString(), ayatNumber.toString(),
                            LastSeenSource.LINE_QURAN_PARA.name, pageNumber, it.timeStamp?.toDate()
                        ), LastSeenSource.LINE_QURAN_PARA.ordinal.toString()
                    )
                }
            }
        }

        // PDF entries carry only a page. Surah and ayat are written as "1", the page is stored
        // both as text and as the position, and no timestamp is set.
        firebaseSyncModel.lastSeen15LinePdf?.let {
            val page = it.pageNumber

            lastSeenRepository.saveLastSeen(
                PdfFifteenLineLastSeen(
                    "1", "1", page.toString(), page,
                    LastSeenSource.FIFTEEN_LINE_QURAN.name
                ), LastSeenSource.FIFTEEN_LINE_QURAN.ordinal.toString()
            )
        }

        firebaseSyncModel.lastSeen16LinePdf?.let {
            val page = it.pageNumber
            lastSeenRepository.saveLastSeen(
                PdfSixteenLineLastSeen(
                    "1", "1", page.toString(), page,
                    LastSeenSource.SIXTEEN_LINE_QURAN.name
                ), LastSeenSource.SIXTEEN_LINE_QURAN.ordinal.toString()
            )
        }
    }

    /**
     * Each of the six optional last-played audio sections is saved under the ordinal string of its
     * source. Surah variants store a null para number, and para variants keep theirs. The method
     * is not suspend, and it reaches the repository through the manager passed in rather than
     * through this.
     */
    private fun updateLastPlayedAudio(syncManager: SyncManager, firebaseSyncModel: SyncModel) {
        // This pairs with the PARA ordinal. cancelSync removes LAST_PLAY_AUDIO_KEY entries for
        // these same six ordinals.
        firebaseSyncModel.lastPlayedAudioParah?.let {
            syncManager.lastSeenRepository.saveLastPlayAudio(
                LastPlayAudioModel(
                    it.ayatNumber,
                    it.surahNumber,
                    it.ayatId,
                    it.paraNumber,
                    it.index,
                    it.timeStamp?.toDate(),
                ), LastSeenSource.PARA.ordinal.toString()
            )
        }
        // Surah entries have no para, so null takes its place.
        firebaseSyncModel.lastPlayedAudioSurah?.let {
            syncManager.lastSeenRepository.saveLastPlayAudio(
                LastPlayAudioModel(
                    it.ayatNumber,
                    it.surahNumber,
                    it.ayatId,
                    null,
                    it.index,
                    it.timeStamp?.toDate()
                ), LastSeenSource.SURAH.ordinal.toString()
            )
        }
        // This is saved under the LINE_QURAN_PARA ordinal and keeps the para number.
        firebaseSyncModel.lastPlayedAudioLineQuranParah?.let {
            syncManager.lastSeenRepository.saveLastPlayAudio(
                LastPlayAudioModel(
                    it.ayatNumber,
                    it.surahNumber,
                    it.ayatId,
                    it.paraNumber,
                    it.index,
                    it.timeStamp?.toDate()
                ), LastSeenSource.LINE_QURAN_PARA.ordinal.toString()
            )
        }
        // This is saved under the LINE_QURAN_SURAH ordinal, with a null para.
        firebaseSyncModel.lastPlayedAudioLineQuranSurah?.let {
            syncManager.lastSeenRepository.saveLastPlayAudio(
                LastPlayAudioModel(
                    it.ayatNumber,
                    it.surahNumber,
                    it.ayatId,
                    null,
                    it.index,
                    it.timeStamp?.toDate()
                ), LastSeenSource.LINE_QURAN_SURAH.ordinal.toString()
            )
        }
        // This is saved under the WORD_BY_WORD_PARA ordinal and keeps the para number.
        firebaseSyncModel.lastPlayedAudioWordByWordParah?.let {
            syncManager.lastSeenRepository.saveLastPlayAudio(
                LastPlayAudioModel(
                    it.ayatNumber,
                    it.surahNumber,
                    it.ayatId,
                    it.paraNumber,
                    it.index,
                    it.timeStamp?.toDate()
                ), LastSeenSource.WORD_BY_WORD_PARA.ordinal.toString()
            )
        }
        // This is saved under the WORD_BY_WORD_SURAH ordinal, with a null para.
        firebaseSyncModel.lastPlayedAudioWordByWordSurah?.let {
            syncManager.lastSeenRepository.saveLastPlayAudio(
                LastPlayAudioModel(
                    it.ayatNumber,
                    it.surahNumber,
                    it.ayatId,
                    null,
                    it.index,
                    it.timeStamp?.toDate()
                ), LastSeenSource.WORD_BY_WORD_SURAH.ordinal.toString()
            )
        }
    }

    /**
     * This method applies the remote Quran settings. The qari, font sizes, visibility flags,
     * translation and tafseer are each handled separately. An unknown qari name or enum name
     * leaves that setting unchanged. A known translation or tafseer that is not in the locally
     * available list falls back to a fixed default.
     */
    private suspend fun updateQuranSettings(firebaseSyncModel: SyncModel) {
        var qariModel: QariModel? = null

        firebaseSyncModel.quranSettings?.let { quranSettings ->
            for (storedQariModel in quranPreferences.getQaris()) {
                // The first stored qari whose qari name equals the remote name wins. Qaris with a
                // null qari never match.
                if (storedQariModel.qari?.name == quranSettings.qari) {
                    qariModel = storedQariModel
                    break
                }
            }
        }
        qariModel?.let {
            // The id is stored as a string. If no qari matched, the selection is left unchanged.
            lastSeenRepository.setSelectedQariId(it.id.toString())
        }

        firebaseSyncModel.quranSettings?.let {
            // fetchSync sends these sizes as Ints, so a local size of 18.5 goes up as 18 and comes
            // back as 18.0.
            lastSeenRepository.setArabicFontSize(it.quranArabicFontSizeAndroid.toFloat())
            lastSeenRepository.setTranslationFontSize(it.quranTranslationAndTafseerFontSizeAndroid.toFloat())
            // The Arabic flag is written through quranPreferences, while the other flags and sizes
            // go through lastSeenRepository.
            quranPreferences.setArabicVisible(it.quranViewArabic)
            lastSeenRepository.setTranslationVisible(it.quranViewTranslation)
            lastSeenRepository.setTafseerVisible(it.quranViewTafseer)
        }

        firebaseSyncModel.quranSettings?.translation?.let {
            var selectedTranslation: TranslationAndTafseer? = null
            // This scans the enum by name instead of calling valueOf, so an unknown name gives
            // null rather than an exception.
            for (translation in TranslationAndTafseer.values()) {
                if (translation.name == it) {
                    selectedTranslation = translation
                    break
                }
            }

            selectedTranslation?.let { selectedTranslation ->
                val retrievedTranslation = quranPreferences.getTranslationsList()
                var currentTranslation: TranslationAndTafseer? = null

                // This checks that the chosen translation is in the list that quranPreferences
                // reports.
                for (translation in retrievedTranslation) {
                    if (translation == selectedTranslation) {
                        currentTranslation = translation
                        break
                    }
                }

                if (currentTranslation != null) {
                    lastSeenRepository.setPrimaryTranslation(currentTranslation)
                } else {
                    // If the name is valid but not in that list, URDU becomes the primary
                    // translation.
                    lastSeenRepository.setPrimaryTranslation(TranslationAndTafseer.URDU)
                }
            }
        }

        firebaseSyncModel.quranSettings?.tafseer?.let {
            var selectedTafseer: TranslationAndTafseer? = null
            // This is the same name-to-enum scan used for the translation above.
            for (tafseer in TranslationAndTafseer.values()) {
                if (tafseer.name == it) {
                    selectedTafseer = tafseer
                    break
                }
            }

            selectedTafseer?.let {
                // Tafseers are checked against the explanations list instead of the translations
                // list.
                val retrievedTafseers = quranPreferences.getExplanationsList()
                var currentTafseer: TranslationAndTafseer? = null

                for (tafseer in retrievedTafseers) {
                    if (tafseer == it) {
                        currentTafseer = tafseer
                        break
                    }
                }

                if (currentTafseer != null) {
                    lastSeenRepository.setSelectedTafseer(currentTafseer)
                } else {
                    // A valid tafseer missing from the list falls back to MUFTI_TAQI_TAFSEER.
                    lastSeenRepository.setSelectedTafseer(TranslationAndTafseer.MUFTI_TAQI_TAFSEER)
                }
            }
        }
    }

    // Builds the sync model for the stored last-seen entry of the given source; null if absent or unparsable
    private fun fetchLastSeenModel(lastSeenList: ArrayList<LastSeenModel>, lastSeenSource: LastSeenSource): Any? {
        // parseInt throws on a non-numeric ayat, surah or para string. The catch turns that into
        // null, so that section is left out of the sync.
        try {
            // Only the first entry whose source string equals the enum name is used.
            val surahLastSeen = lastSeenList.find { it.source == lastSeenSource.name }

            surahLastSeen?.let { surahSeenModel ->
                val ayatNumber = Integer.parseInt(surahSeenModel.ayatNumber)
                val suatNumber = surahSeenModel.suratNumber?.let { suratNumber ->
                    Integer.parseInt(suratNumber)
                }
                val paraNumber =
                    surahSeenModel.paraNumber?.let { paraNumber -> Integer.parseInt(paraNumber) }
                // PARA and the else branch default a null surah to 0, and word-by-word para
                // defaults its para to 0 as well. SURAH and LINE_QURAN_SURAH keep a null surah.
                // For example, a PARA entry with ayat "7", surah "2" and no para becomes
                // LastSeenQuranPara(2, 7, null, timestamp).
                return when (lastSeenSource) {
                    LastSeenSource.PARA -> {
                        SyncModel.LastSeenQuranPara(
                            suatNumber ?: 0,
                            ayatNumber, paraNumber,
                            surahSeenModel.timeStamp?.let { Timestamp(it) }
                        )
                    }
                    LastSeenSource.SURAH -> {
                        SyncModel.LastSeenQuranSurah(
                            ayatNumber,
                            suatNumber, surahSeenModel.timeStamp?.let { Timestamp(it) }
                        )
                    }
                    // The PDF models carry only the stored position, which
                    // updateLastSeenToLocalPreferences writes back as the page.
                    LastSeenSource.FIFTEEN_LINE_QURAN -> {
                        SyncModel.LastSeen15LinePdf(
                            surahSeenModel.position
                        )
                    }
                    LastSeenSource.SIXTEEN_LINE_QURAN -> {
                        SyncModel.LastSeen16LinePdf(
                            surahSeenModel.position
                        )
                    }
                    LastSeenSource.LINE_QURAN_SURAH -> {
                        SyncModel.LastSeenLineQuranSurah(
                            ayatNumber, suatNumber,
                            surahSeenModel.timeStamp?.let { Timestamp(it) }
                        )
                    }
                    LastSeenSource.WORD_BY_WORD_SURAH -> {
                        SyncModel.LastSeenWordByWordSurah(
                            suatNumber ?: 0,
                            ayatNumber, surahSeenModel.timeStamp?.let { Timestamp(it) }
                        )
                    }
                    LastSeenSource.WORD_BY_WORD_PARA -> {
                        SyncModel.LastSeenWordByWordPara(
                            paraNumber ?: 0, suatNumber ?: 0,
                            ayatNumber, surahSeenModel.timeStamp?.let { Timestamp(it) }
                        )
                    }
                    else -> {
                        // LINE_QURAN_PARA reaches this branch, and so does any other source not
                        // listed above.
                        SyncModel.LastSeenLineQuranPara(
                            suatNumber ?: 0,
                            ayatNumber, paraNumber,
                            surahSeenModel.timeStamp?.let { Timestamp(it) }
                        )
                    }
                }
            }
        } catch (exception: Exception) {
            return null
        }
        // This is reached when no entry matched the source.
        return null
    }

    /**
     * This clears the sync-related state across several stores. Preference keys are removed from
     * preferenceStore, display preferences from sharedPreferences, trackers are reset, and the
     * bookmark, collection and notes stores are emptied. None of the calls is guarded, so an
     * exception stops the keys and stores that follow.
     */
    override suspend fun cancelSync() {
        preferenceStore.removeKey("ISOCODE")
        preferenceStore.removeKey("isDarkMode")
        preferenceStore.removeKey("overrideSystemDarkMode")
        preferenceStore.removeKey("isDarkModeAccordingToTheme")
        preferenceStore.removeKey("DATE_LOCAL_KEY")
        preferenceStore.removeKey("alriro_bookmarks")
        preferenceStore.removeKey("alriro_last_seen")

        // Trackers are reset through the repository rather than by removing a key.
        collectionRepository.resetTrackers()

        preferenceStore.removeKey("QARI")
        preferenceStore.removeKey("ID_FOR_SELECTED_TRANSLATION_FOR_QURAN")
        preferenceStore.removeKey("SELECTED_TRANSLATION_FOR_QURAN")
        preferenceStore.removeKey("ID_FOR_SELECTED_TAFSEER")
        preferenceStore.removeKey("SELECTED_TAFSEER")

        // These display settings live in sharedPreferences, a separate store from preferenceStore.
        removePreference(sharedPreferences, "key_show_arabic")
        removePreference(sharedPreferences, "key_show_translation")
        removePreference(sharedPreferences, "key_show_tafseer")
        removePreference(sharedPreferences, "key_arabic_font_size")
        removePreference(sharedPreferences, "key_translation_font_size")

        preferenceStore.removeKey("SURAH_FAV_LIST")

        // Both bookmarks and collections are removed here, unlike uploadModel, which reinserts
        // them.
        quranBookmarkRepository.removeAllBookmarks()
        quranBookmarkRepository.removeAllCollections()

        alriroBookmarkRepository.removeAllBookmarks()
        alriroBookmarkRepository.removeAllCollections()

        notesRepository.closeDatabase()
        notesRepository.deleteNotes()

        // This removes one key per source, built from "BOOKMARK_JSON" and the ordinal, so a source
        // with ordinal 3 clears "BOOKMARK_JSON3".
        for (lastSeenSource in LastSeenSource.values()) {
            preferenceStore.removeKey("BOOKMARK_JSON" + lastSeenSource.ordinal.toString())
        }
        preferenceStore.removeKey(AppConstants.LAST_BACKUP_DATE_KEY)
        preferenceStore.removeKey("IS_USER_DELETED")
        // These six keys match the six sources that updateLastPlayedAudio writes.
        preferenceStore.removeKey(AppConstants.LAST_PLAY_AUDIO_KEY + LastSeenSource.PARA.ordinal)
        preferenceStore.removeKey(AppConstants.LAST_PLAY_AUDIO_KEY + LastSeenSource.SURAH.ordinal)
        preferenceStore.removeKey(AppConstants.LAST_PLAY_AUDIO_KEY + LastSeenSource.LINE_QURAN_PARA.ordinal)
        preferenceStore.removeKey(AppConstants.LAST_PLAY_AUDIO_KEY + LastSeenSource.LINE_QURAN_SURAH.ordinal)
        preferenceStore.removeKey(AppConstants.LAST_PLAY_AUDIO_KEY + LastSeenSource.WORD_BY_WORD_PARA.ordinal)
        preferenceStore.removeKey(AppConstants.LAST_PLAY_AUDIO_KEY + LastSeenSource.WORD_BY_WORD_SURAH.ordinal)

        preferenceStore.removeKey("headerStripEnableTime")
        preferenceStore.removeKey("donationSwitchState")
    }

    /**
     * This takes one snapshot of the observed bookmarks and keeps only their ayat ids, in DAO
     * order. An empty result becomes null in fetchSync.
     */
    private suspend fun getSingleBookmarks(): List<Int> {
        return ArrayList<Int>().apply {
            val bookmarks =
                quranBookmarkRepository.observeBookmarks().flowOn(ioDispatcher).first()
            bookmarks.forEach { bookmark ->
                add(bookmark.ayatId)
            }
        }
    }

    /**
     * This groups alriro bookmarks by book number in first-seen book order. For example, the rows
     * (book 1, hadith 5), (book 2, hadith 9) and (book 1, hadith 7) produce [AlriroBookmarks(1,
     * [5, 7]), AlriroBookmarks(2, [9])].
     */
    private suspend fun getSingleAlriroBookmarks(): List<SyncModel.AlriroBookmarks> {
        return ArrayList<SyncModel.AlriroBookmarks>().apply {
            // A LinkedHashMap keeps the groups in the order their books first appear.
            val alriroBookMarkSync = LinkedHashMap<Int, MutableList<AlriroBookMark>>()
            alriroBookmarkRepository.observeAlriroBookmarkFlow().flowOn(ioDispatcher).first().forEach { alriroBookmark ->
                alriroBookMarkSync.getOrPut(alriroBookmark.bookNumber) {
                    mutableListOf()
                }.add(alriroBookmark)
            }

            alriroBookMarkSync.forEach { (bookNumber, bookmarkList) ->
                val alriroCollectionList = ArrayList<Int>()
                bookmarkList.forEach { bookmark ->
                    alriroCollectionList.add(bookmark.hadithNo)
                }
                // A fresh copy of the hadith list goes into each model.
                add(SyncModel.AlriroBookmarks(bookNumber, ArrayList(alriroCollectionList)))
            }
        }
    }

    /**
     * Each collection becomes its name, its color and its bookmarks' ayat ids. On upload the name
     * is what identifies the collection again.
     */
    private suspend fun getCollections(): List<SyncModel.CollectionSyncModel> {
        return ArrayList<SyncModel.CollectionSyncModel>().apply {
            val collections =
                quranBookmarkRepository.getBookmarksAsCollections().flowOn(ioDispatcher).first()
            collections.forEach { collection ->
                val collectionName = collection.collection.name
                val collectionColor = collection.collection.color
                val collectionBookMarks = ArrayList<Int>().apply {
                    collection.bookmarks.forEach {
                        add(it.ayatId)
                    }
                }

                add(
                    SyncModel.CollectionSyncModel(
                        collectionName, collectionColor,
                        collectionBookMarks
                    )
                )
            }
        }
    }

    /**
     * Each collection's bookmarks keep both book number and hadith number, because one collection
     * can hold hadiths from different books.
     */
    private suspend fun getAlriroCollections(): List<SyncModel.AlriroCollectionSyncModel> {
        return ArrayList<SyncModel.AlriroCollectionSyncModel>().apply {
            val collections =
                alriroBookmarkRepository.observeAlriroBookmarkCollections().flowOn(ioDispatcher).first()
            collections.forEach { collection ->
                val collectionName = collection.collection.name
                val collectionColor = collection.collection.color
                val collectionBookMarks = ArrayList<SyncModel.AlriroBookmarkModel>().apply {
                    collection.bookmarks.forEach {
                        val alriroBookmarkModel = SyncModel.AlriroBookmarkModel(
                            it.bookNumber,
                            it.hadithNo
                        )
                        add(alriroBookmarkModel)
                    }
                }
                add(
                    SyncModel.AlriroCollectionSyncModel(
                        collectionName, collectionColor,
                        collectionBookMarks
                    )
                )
            }
        }
    }

    /**
     * No notes yields null, which matches the empty-to-null convention in fetchSync. On upload,
     * null and an empty list both leave local notes cleared.
     */
    private suspend fun provideQuranNotes(): List<SyncModel.QuranNote>? {
        val list = notesRepository.getAllNotes().toQuranNotes()
        return if (list.isNotEmpty()) {
            list
        } else {
            null
        }
    }

    /**
     * This builds the full SyncModel. Last-seen entries are read first for all eight sources, and
     * the remaining sections are read while the constructor arguments are evaluated. Every
     * list-valued section that comes back empty is sent as null.
     */
    override suspend fun fetchSync(): SyncModel {
        // Sources with no stored entry are simply absent, and fetchLastSeenModel then returns null
        // for them.
        val lastSeenList = arrayListOf<LastSeenModel>()

        quranPreferences.getLastSeen(LastSeenSource.SURAH)?.let {
            lastSeenList.add(it)
        }

        quranPreferences.getLastSeen(LastSeenSource.PARA)?.let {
            lastSeenList.add(it)
        }

        quranPreferences.getLastSeen(LastSeenSource.WORD_BY_WORD_SURAH)?.let {
            lastSeenList.add(it)
        }

        quranPreferences.getLastSeen(LastSeenSource.WORD_BY_WORD_PARA)?.let {
            lastSeenList.add(it)
        }

        quranPreferences.getLastSeen(LastSeenSource.LINE_QURAN_SURAH)?.let {
            lastSeenList.add(it)
        }

        quranPreferences.getLastSeen(LastSeenSource.LINE_QURAN_PARA)?.let {
            lastSeenList.add(it)
        }

        quranPreferences.getLastSeen(LastSeenSource.FIFTEEN_LINE_QURAN)?.let {
            lastSeenList.add(it)
        }

        quranPreferences.getLastSeen(LastSeenSource.SIXTEEN_LINE_QURAN)?.let {
            lastSeenList.add(it)
        }

        // The unnamed arguments here (the last-seen list, the salah trackers, the favourite surahs
        // and null) are bound by their position, so the argument order must follow the SyncModel
        // constructor.
        return SyncModel(
            alriroBookmarks = getSingleAlriroBookmarks().ifEmpty { null },
            quranLocalStore.getLastSeenList().ifEmpty { null },
            lastSeen15LinePdf = fetchLastSeenModel(lastSeenList, LastSeenSource.FIFTEEN_LINE_QURAN) as SyncModel.LastSeen15LinePdf?,
            lastSeen16LinePdf = fetchLastSeenModel(lastSeenList, LastSeenSource.SIXTEEN_LINE_QURAN) as SyncModel.LastSeen16LinePdf?,
            lastSeenLineQuranPara = fetchLastSeenModel(lastSeenList, LastSeenSource.LINE_QURAN_PARA) as SyncModel.LastSeenLineQuranPara?,
            lastSeenLineQuranSurah = fetchLastSeenModel(lastSeenList,LastSeenSource.LINE_QURAN_SURAH) as SyncModel.LastSeenLineQuranSurah?,
            lastSeenQuranPara = fetchLastSeenModel(lastSeenList, LastSeenSource.PARA) as SyncModel.LastSeenQuranPara?,
            lastSeenQuranSurah = fetchLastSeenModel(lastSeenList, LastSeenSource.SURAH) as SyncModel.LastSeenQuranSurah?,
            lastSeenWordByWordPara = fetchLastSeenModel(
                lastSeenList, LastSeenSource.WORD_BY_WORD_PARA
            ) as SyncModel.LastSeenWordByWordPara?,
            lastSeenWordByWordSurah = fetchLastSeenModel(
                lastSeenList, LastSeenSource.WORD_BY_WORD_SURAH
            ) as SyncModel.LastSeenWordByWordSurah?,
            quranBookmarks = getSingleBookmarks().ifEmpty { null },
            quranSettings = SyncModel.QuranSettings(
                quranPreferences.getSelectedQari().qari?.name ?: "BILAL",
                quranPreferences.getArabicFontSize().toInt(),
                quranPreferences.getTranslationFontSize().toInt(),
                quranPreferences.isArabicVisible(),
                quranPreferences.isTafseerVisible(),
                quranPreferences.isTranslationVisible(),
                quranPreferences.getSelectedExplanation().name,
                lastSeenRepository.getPrimaryTranslation().name
            ),
            collectionRepository.getSalahTrackers().toMutableList().ifEmpty { null },
            settings = SyncModel.Settings(
                settingsRepository.isNotified(),
                settingsRepository.isLoaded(),
                settingsRepository.isHijriEnabled(),
                settingsRepository.getDateSource(),
                settingsRepository.getAdjustmentDays()
            ),
            lastSeenRepository.getFavouriteSurahList().ifEmpty { null },
            quranNotes = provideQuranNotes(),
            null,
            quranBookmarkCollections = getCollections().ifEmpty { null },
            alriroBookmarkCollections = getAlriroCollections().ifEmpty { null },
            lastPlayedAudioParah = lastSeenRepository.getLastPlayAudio(LastSeenSource.PARA)
                ?.let {
                    // Para-based audio entries keep paraId, and Date timestamps are wrapped in
                    // Firebase Timestamps.
                    SyncModel.LastPlayedAudioParah(
                        it.ayatnumber,
                        it.suratNumber,
                        it.ayatId,
                        it.paraId,
                        it.index,
                        it.timeStamp?.let { timeStamp -> Timestamp(timeStamp) }
                    )
                },
            lastPlayedAudioSurah = lastSeenRepository.getLastPlayAudio(LastSeenSource.SURAH)
                ?.let {
                    // Surah variants have no para field, so paraId is not sent.
                    SyncModel.LastPlayedAudioSurah(
                        it.ayatnumber,
                        it.suratNumber,
                        it.ayatId,
                        it.index,
                        it.timeStamp?.let { timeStamp -> Timestamp(timeStamp) }
                    )
                },
            lastPlayedAudioLineQuranSurah = lastSeenRepository.getLastPlayAudio(LastSeenSource.LINE_QURAN_SURAH)
                ?.let {
                    // This is a line-Quran surah entry, sent without a para, like the plain surah
                    // one.
                    SyncModel.LastPlayedAudioLineQuranSurah(
                        it.ayatnumber,
                        it.suratNumber,
                        it.ayatId,
                        it.index,
                        it.timeStamp?.let { timeStamp -> Timestamp(timeStamp) }
                    )
                },
            lastPlayedAudioLineQuranParah = lastSeenRepository.getLastPlayAudio(LastSeenSource.LINE_QURAN_PARA)
                ?.let {
                    // This is a line-Quran para entry, which keeps paraId.
                    SyncModel.LastPlayedAudioLineQuranParah(
                        it.ayatnumber,
                        it.suratNumber,
                        it.ayatId,
                        it.paraId,
                        it.index,
                        it.timeStamp?.let { timeStamp -> Timestamp(timeStamp) }
                    )
                },
            lastPlayedAudioWordByWordSurah = lastSeenRepository.getLastPlayAudio(
                LastSeenSource.WORD_BY_WORD_SURAH
            )?.let { lastPlayModel ->
                SyncModel.LastPlayedAudioWordByWordSurah(
                    lastPlayModel.ayatnumber,
                    lastPlayModel.suratNumber,
                    lastPlayModel.ayatId,
                    lastPlayModel.index,
                    lastPlayModel.timeStamp?.let { timeStamp -> Timestamp(timeStamp) }
                )
            },
            lastPlayedAudioWordByWordParah = lastSeenRepository.getLastPlayAudio(
                LastSeenSource.WORD_BY_WORD_PARA
            )?.let {
                // This is a word-by-word para entry, which keeps paraId like the other para
                // variants.
                SyncModel.LastPlayedAudioWordByWordParah(
                    it.ayatnumber,
                    it.suratNumber,
                    it.ayatId,
                    it.paraId,
                    it.index,
                    it.timeStamp?.let { timeStamp -> Timestamp(timeStamp) }
                )
            }
        )
    }

    /**
     * Steps run in order with no rollback. The first exception that escapes a step skips every
     * later step but keeps what earlier steps already wrote, and the call returns Error(-1000).
     * Alriro bookmarks and single alriro last-seen entries catch their own failures and never
     * abort the sync.
     */
    override suspend fun uploadModel(firebaseSyncModel: SyncModel): Result2<Unit> {
        // Every local write below runs on the IO dispatcher, and the Result2 comes back to the
        // caller's context.
        return withContext(ioDispatcher) {
            try {
                // Each entry has its own try, so one failing alriro does not stop the others or
                // the sync.
                firebaseSyncModel.alriroLastSeen?.forEach {
                    try {
                        // Each remote entry is saved as a book number and alriro number pair.
                        alriroRepository.saveLastSeenAlriro(
                            AlriroWithTranslation(
                                it.bookNo,
                                it.alriroNumber
                            )
                        )
                    } catch (exception: Exception) {
                        Timber.d(exception)
                    }
                }

                // Alriro bookmarks come first and catch their own failures. From here on, any
                // exception ends the sync at that step.
                updateAlriroBookmarksFromRemoteToLocal(firebaseSyncModel)

                // Single Quran bookmarks are replaced before the collection steps run.
                updateQuranBookmarks(firebaseSyncModel)

                // Quran collections are reconciled next, before the alriro collections.
                updateCollections(firebaseSyncModel)

                updateAlriroCollections(firebaseSyncModel)

                // The last-seen entries that cannot be placed locally are skipped, not reported.
                updateLastSeenToLocalPreferences(firebaseSyncModel)

                // Quran settings are applied after the bookmarks and last-seen entries.
                updateQuranSettings(firebaseSyncModel)

                // The manager is passed in explicitly because updateLastPlayedAudio reads its
                // repository through that parameter.
                updateLastPlayedAudio(this@SyncManager, firebaseSyncModel)

                // One favourite flag per surah, surah numbers 1 to 114
                firebaseSyncModel.listOfFavouriteSurah?.let {
                    // Index i holds the flag for surah i + 1. A remote list of [1, 36] gives true
                    // at indices 0 and 35 and false at the other 112.
                    val mutableList = ArrayList<Boolean>()
                    for (surahNumber in 1..114) {
                        mutableList.add(it.contains(surahNumber))
                    }
                    lastSeenRepository.setFavouriteList(mutableList)
                }

                // Salah trackers are written only when the remote model carries them.
                updateSalahTracker(firebaseSyncModel)

                // Notes are cleared even when the remote model has none.
                updateQuranNotes(firebaseSyncModel)

                // App settings are the last step, so they are skipped whenever any earlier step
                // throws.
                updateAppSettings(firebaseSyncModel)

                // Success is returned only when every step above completed without an escaping
                // exception.
                Result2.Success(Unit)
            } catch (exception: Exception) {
                // The exception is handed back inside the error rather than rethrown.
                Result2.Error(-1000, exception)
            }
        }
    }
}
