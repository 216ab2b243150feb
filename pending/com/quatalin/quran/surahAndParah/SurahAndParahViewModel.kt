/*
 * Backs a Quran surah-and-parah screen: it starts audio playback for the chosen parts of a surah
 * (Arabic, translation, tafseer), deletes stored audio one part at a time, saves favourites and
 * exposes observable state for data binding. Repository and storage reads run in a coroutine on
 * the IO dispatcher. Results are handed back on the Main dispatcher, where playback starts, files
 * are deleted and list items change. The first proceedToDownload call starts a single shared Timer
 * that runs a ProgressTimerTask holding this view model, and onCleared cancels that timer.
 */
package com.quatalin.quran.surahAndParah

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.quatalin.R
import com.quatalin.core.common.SharedPreferenceHelper
import com.quatalin.core.common.enums.DownloadStatus
import com.quatalin.core.common.enums.QuranChapterListSource
import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.models.LastSeenModel
import com.quatalin.core.models.PlayOptions
import com.quatalin.core.models.QuranParams
import com.quatalin.core.models.SurahAndParahModel
import com.quatalin.util.AppTheme
import surahlist.ChapterAdapter
import surahlist.ProgressTimerTask
import surahlist.ScrollPositionCallback
import surahlist.SurahList
import java.util.Timer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import event.Event
import extensions.endIndex
import chapter.ChapterItem
import audio.AudioRepository
import settings.SettingsRepository
import repository.AudioStorage
import repository.DownloadRepository
import repository.QuranRepository

class SurahAndParahViewModel(
    private val preferenceHelper: SharedPreferenceHelper,
    private val audioRepository: AudioRepository,
    private val settingsRepository: SettingsRepository,
    private val quranRepository: QuranRepository,
    private val utils: AppTheme,
    private val audioStorage: AudioStorage,
    private val downloadRepository: DownloadRepository,
) : ViewModel() {

    companion object {
        /**
         * The progress timer's first tick comes 1000 ms after it is scheduled.
         */
        private const val PROGRESS_DELAY = 1000L
        /**
         * After the first tick, ticks repeat every 2500 ms, so they fall at 1 s, 3.5 s, 6 s and so
         * on.
         */
        private const val PERIOD = 2500L
    }

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    private val adapterItems = mutableListOf<Any>()
    private var selectedSurah: SurahAndParahModel? = null
    private val pendingItems = ArrayList<ChapterItem>()

    val chapterAdapter = ChapterAdapter(adapterItems, this)

    /**
     * deleteAudio searches this list by surah number to reset a part's state. The three SurahList
     * instances differ only in their freePopupCheck and search arguments.
     */
    val downloadedSurahs = SurahList(
        viewModel = this,
        freePopupCheck = true,
        search = false
    )
    private val surahsPrimary = SurahList(
        viewModel = this,
        freePopupCheck = false,
        search = false
    )
    val surahsFiltered = SurahList(
        viewModel = this,
        freePopupCheck = true,
        search = true
    )

    val scrollPosition = ObservableInt()
    private var lastSeenReading: LastSeenModel? = null
    private var lastSeenListening: LastSeenModel? = null
    var progressTimer: Timer? = null

    val eventLiveData = MutableLiveData<Event<QuranEvents>>()

    init {
        // Hands scrollPosition a ScrollPositionCallback that holds this view model.
        scrollPosition.a(ScrollPositionCallback(this))
    }

    val chapterListSource = ObservableField(QuranChapterListSource.QURAN)

    fun proceedToDownload(item: SurahAndParahModel) {
        selectedSurah = item
        eventLiveData.k(Event(QuranEvents.CLOSE_DOWNLOADING_OPTIONS))
        // selectedSurah was just set to item, so inside this block stateArabic and the other
        // fields belong to item itself.
        selectedSurah?.apply {
            // Only parts whose selection's b is true get IN_PROGRESS passed to their state.
            // Unselected parts are left as they are.
            if (item.arabicSelection.b) {
                stateArabic.i(DownloadStatus.IN_PROGRESS)
            }
            if (item.translationSelection.b) {
                stateTranslation.i(DownloadStatus.IN_PROGRESS)
            }
            if (item.tafseerSelection.b) {
                stateTafseer.i(DownloadStatus.IN_PROGRESS)
            }
            // Loading the Quran models by surah number and reading type happens off the main
            // thread, before the switch to Main.
            CoroutineScope(ioDispatcher).launch {
                val options = quranRepository.getQuranModels(
                    item.number,
                    item.readingQuranEnum
                )
                withContext(Dispatchers.Main) {
                    // Each part slot gets a value only if that part was selected, otherwise null.
                    // For example, with Arabic and tafseer selected but not translation, the slots
                    // are ARABIC, null and the currently selected tafseer.
                    val playOptions = PlayOptions(
                        options,
                        quranRepository.selectedQari().path,
                        options.endIndex(),
                        if (item.arabicSelection.b) TranslationAndTafseer.ARABIC else null,
                        if (item.translationSelection.b) {
                            quranRepository.selectedTranslation()
                        } else null,
                        if (item.tafseerSelection.b) {
                            quranRepository.selectedTafseer()
                        } else null,
                        1,
                        1,
                        QuranParams(
                            item.readingQuranEnum,
                            item.number,
                            0
                        )
                    )
                    // Both callbacks are empty, so nothing extra happens when playAudio invokes
                    // them.
                    quranRepository.playAudio(
                        playOptions,
                        {},
                        {}
                    )
                    // The check and the assignment both run on the Main dispatcher. Because of
                    // that, repeated calls reuse the first timer instead of stacking more
                    // scheduled tasks.
                    if (progressTimer == null) {
                        progressTimer = Timer().apply {
                            scheduleAtFixedRate(
                                ProgressTimerTask(this@SurahAndParahViewModel),
                                PROGRESS_DELAY,
                                PERIOD
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * The item is wrapped in a one-element list because fetchAudioUrls takes a list. Each branch
     * then keeps only the URL group for the part being deleted.
     */
    fun deleteAudio(type: DeleteType, item: SurahAndParahModel) {
        val surahAndParahList = ArrayList<SurahAndParahModel>()
        surahAndParahList.add(item)

        when (type) {
            DeleteType.ARABIC -> {
                CoroutineScope(ioDispatcher).launch {
                    val surahUrls = audioStorage.fetchAudioUrls(surahAndParahList)
                    // If no group is ARABIC, first throws NoSuchElementException and the coroutine
                    // ends before anything is deleted or reset.
                    val persistableUrls =
                        surahUrls.first { it.translationAndTafseer == TranslationAndTafseer.ARABIC }

                    withContext(Dispatchers.Main) {
                        audioStorage.deleteFiles(persistableUrls.mutableList)
                        // Only the matching item in downloadedSurahs has its state, progress and
                        // selection reset. If the surah is not in that list, the files are still
                        // deleted but no item changes.
                        downloadedSurahs.items.find { it.number == item.number }
                            ?.apply {
                                stateArabic.i(DownloadStatus.NOT_STARTED)
                                arabicProgress.i(0)
                                arabicSelection.i(false)
                                downloadedSurahs.j()
                            }
                    }
                }
            }

            DeleteType.TRANSLATION -> {
                CoroutineScope(ioDispatcher).launch {
                    val surahUrls = audioStorage.fetchAudioUrls(surahAndParahList)
                    val persistableUrls = surahUrls.first {
                        // Matches the translation selected at the time of deletion, read from the
                        // repository for each group checked.
                        it.translationAndTafseer == quranRepository.selectedTranslation()
                    }

                    withContext(Dispatchers.Main) {
                        audioStorage.deleteFiles(persistableUrls.mutableList)
                        downloadedSurahs.items.find { it.number == item.number }
                            ?.apply {
                                stateTranslation.i(DownloadStatus.NOT_STARTED)
                                translationProgress.i(0)
                                translationSelection.i(false)
                                downloadedSurahs.j()
                            }
                    }
                }
            }

            DeleteType.TAFSEER -> {
                CoroutineScope(ioDispatcher).launch {
                    val surahUrls = audioStorage.fetchAudioUrls(surahAndParahList)
                    // Like the other branches, this throws before deleting if no group matches the
                    // selected tafseer.
                    val persistableUrls =
                        surahUrls.first { it.translationAndTafseer == quranRepository.selectedTafseer() }

                    withContext(Dispatchers.Main) {
                        audioStorage.deleteFiles(persistableUrls.mutableList)
                        downloadedSurahs.items.find { it.number == item.number }
                            ?.apply {
                                stateTafseer.i(DownloadStatus.NOT_STARTED)
                                tafseerProgress.i(0)
                                tafseerSelection.i(false)
                                downloadedSurahs.j()
                            }
                    }
                }
            }
        }
    }

    /**
     * The URLs returned by fetchAudioUrls are discarded. Any exception is caught here, so it never
     * reaches the caller.
     */
    fun updatePercentageStatus(list: List<SurahAndParahModel>) {
        CoroutineScope(ioDispatcher).launch {
            try {
                audioStorage.fetchAudioUrls(list)
            } catch (e: Exception) {
                // Failures are ignored; the status is refreshed on the next tick
            }
        }
    }

    enum class DeleteType {
        ARABIC,
        TRANSLATION,
        TAFSEER
    }

    /**
     * Runs as a fire-and-forget save on IO, so the caller gets no result and is not told if it
     * fails.
     */
    fun saveSurahFav(surah: SurahAndParahModel, isFav: Boolean) {
        CoroutineScope(ioDispatcher).launch {
            quranRepository.saveSurahFavorite(surah, isFav)
        }
    }

    val titleRes = ObservableField(R.string.quran)

    /**
     * Only this class can write the flow. Observers get the read-only loading view, which starts
     * as false.
     */
    private val mutableLoading = MutableStateFlow(false)
    val loading = mutableLoading.asStateFlow()

    /**
     * Holds the qari returned by the repository when the view model was constructed. The
     * translation and tafseer fields below are set the same way.
     */
    val selectedQari = ObservableField(quranRepository.selectedQari())

    val selectedTranslation = ObservableField(quranRepository.selectedTranslation())

    val selectedTafseer = ObservableField(quranRepository.selectedTafseer())

    val lastSeen = ObservableField<LastSeenModel>()

    override fun onCleared() {
        super.onCleared()
        // Stops any future ProgressTimerTask ticks once the view model is cleared.
        progressTimer?.cancel()
    }
}
