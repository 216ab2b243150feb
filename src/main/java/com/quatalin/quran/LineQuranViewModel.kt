/*
 * Holds the screen state for a fifteen-line Quran reader: the surah, para and page navigation
 * pickers, the paged loading of page-to-lines maps, line selection with bookmark observation,
 * audio playlists built from loaded lines, auto-scroll speed and reciter choice. Data-binding
 * observables carry most state, and the callbacks registered in init chain together, so that
 * setting navigationMode resets the option selections, which in turn set numberRange and
 * selectedNavEnum. Loaded pages reach the rest of the class through pagedAyatHolder.ayatPages,
 * which selection, playlist building and navigation all read. createPagedLines has to run before
 * navigateTo can invalidate anything, because it creates the source factory that navigateTo
 * reuses.
 */
package com.quatalin.quran

import com.quatalin.R
import android.os.Handler
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.data.AnalyticsDateHelper
import app.data.AnalyticsModel
import app.data.OneTimeValue
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.quatalin.core.common.enums.FifteenLineQuranNavEnum
import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.models.BookmarkUiModel
import com.quatalin.core.models.LastPlayAudioModel
import com.quatalin.core.models.LineQuran
import com.quatalin.core.models.QariModel
import com.quatalin.core.models.QuranModel
import com.quatalin.core.models.QuranParams
import app.data.repository.QuranLinesDataSourceFactory
import app.quran.ui.AlriroCollectionLoader
import app.quran.ui.NoOpIntAction
import app.quran.ui.QariAdapter
import app.quran.ui.QuranLinesAdapter
import app.analytics.AnalyticsLogger
import app.repository.QuranReadingRepository
import app.analytics2.ContentRouter
import runnables.PlaySavedAudioRunnable
import app.ads.ThemeResolver
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LineQuranViewModel(
    @JvmField
    val quranRepository: QuranReadingRepository,
    private val analytics: ContentRouter,
    private val appSettings: AnalyticsDateHelper,
    @JvmField val preferences: ThemeResolver
) : ViewModel() {

    /**
     * Resumes from the last-played entry. When one exists, a coroutine builds a LineQuran from it,
     * using selectedAyatId or 1 and the para or 1, then rebuilds the playlist after one second.
     * Separately, and on every call, it sets isLoading and posts PlaySavedAudioRunnable with the
     * same one-second delay. Handler() binds to the calling thread's looper, so this must be
     * called on a looper thread.
     */
    fun playLastSavedAudio() {
        viewModelScope.launch {
            lastPlayAudioFlow.value?.let { lastPlay ->
                selectedLineQuran.set(
                    LineQuran(
                        selectedAyatId ?: 1,
                        lastPlay.suratNumber,
                        lastPlay.paraId ?: 1,
                        lastPlay.ayatnumber,
                        0,
                        null,
                        "",
                        "",
                        currentAyatIndex.get(),
                        "",
                        null,
                        ""
                    )
                )
                delay(1000)
                // Not by page, so this keeps the loaded lines whose ayatId is at least the id set
                // above. With selectedAyatId null that id is 1, which keeps every loaded line.
                loadAyatList()
            }
        }
        isLoading.set(true)
        Handler().postDelayed(PlaySavedAudioRunnable(this, 1), 1000)
    }

    private suspend fun onFifteenLineItemClick(itemModel: QuranModel, heartItem: BookmarkUiModel) {
        itemModel.bookmarkStatus.value = heartItem
    }

    val isLoading = ObservableBoolean(false)
    /**
     * Holds a radio button id (rbSurah, rbPara or rbPage). The init callback switches the pickers
     * on this value.
     */
    val navigationMode = ObservableInt()
    /**
     * Holds R.id.surahAyat or R.id.surahRuku, and is briefly set to 0 to force a change
     * notification.
     */
    val surahOptionSelection = ObservableInt()
    /**
     * Holds one of the para option ids (paraRuku, paraRuba, paraNifs, paraSalasa), or briefly 0.
     */
    val paraOptionSelection = ObservableInt()

    /**
     * Null means there is nothing to resume. playLastSavedAudio and providePageNumber only act on
     * it when it is non-null.
     */
    private val lastPlayAudioState = MutableStateFlow<LastPlayAudioModel?>(null)
    val lastPlayAudioFlow: StateFlow<LastPlayAudioModel?> = lastPlayAudioState

    private val selectedAyatIdState = MutableStateFlow<Int?>(null)
    val selectedAyatIdFlow: StateFlow<Int?> = selectedAyatIdState

    /**
     * Receives each bookmark id list emitted for the para of the line chosen in selectAyatById.
     */
    private val ayatIdListState = MutableStateFlow<List<Int>?>(null)

    /**
     * Set only by createPagedLines. While it is null, navigateTo skips invalidating the paged
     * source.
     */
    private var pagedSourceFactory: QuranLinesDataSourceFactory? = null

    var selectedNavEnum: FifteenLineQuranNavEnum? = null
    var quranParams: QuranParams? = null

    /**
     * The adapter keeps a reference back to this ViewModel. Its ayatPages value is the loaded list
     * of page-to-lines maps that the other methods read.
     */
    @JvmField
    val pagedAyatHolder = QuranLinesAdapter(QuranLinesAdapter.diffCallback).apply {
        viewModel = this@LineQuranViewModel
    }

    /**
     * loadAyatList(byPage = true) keeps only the lines whose pageNumber equals this value.
     */
    private val pageNumberLiveData = MutableLiveData<Int>()

    /**
     * Written by navigateTo and providePageNumber. playLastSavedAudio reads it as the line id,
     * falling back to 1.
     */
    var selectedAyatId: Int? = null

    @JvmField
    val currentAyatIndex = ObservableInt()
    val selectedLineQuran = ObservableField<LineQuran>()
    val showSurahPicker = ObservableBoolean()
    val showParaPicker = ObservableBoolean()
    val numberRange = ObservableField<IntRange>()
    val showRukuPicker = ObservableBoolean(true)
    val surahNames = ObservableField<List<String>>()
    val selectedSurahIndex = ObservableInt(0)
    val isNumberPickerEnabled = ObservableBoolean(true)
    val pageChangeCallback = QariAdapter(this)
    var firstAyatId = 0
    @JvmField
    val scrollSpeed = ObservableFloat(quranRepository.volume)
    @JvmField
    val ayatGroups = mutableMapOf<Int, List<LineQuran>>()

    @JvmField
    val selectedQari = ObservableField<QariModel>(quranRepository.qari)
    val eventLiveData = MutableLiveData<OneTimeValue<QuranEvents?>>()
    @JvmField
    val qariList = quranRepository.qaris
    @JvmField
    var autoScrollTimer: Timer? = null
    @JvmField
    val isLoadingPage = ObservableBoolean()
    val selectedPageIndex = ObservableInt(-1)
    @JvmField
    val autoScrollSpeed = ObservableInt(0)
    private var currentLineQuran: LineQuran? = null
    private var bookmarkJob: Job? = null
    /**
     * true after adjustAutoScrollSpeed runs and false after stopAutoScroll.
     */
    private val autoScrollActiveLiveData = MutableLiveData(false)
    val autoScrollActiveReadOnly = autoScrollActiveLiveData

    val selectedQuranModel = ObservableField<QuranModel?>()
    val playlistEvents = MutableLiveData<OneTimeValue<ConcatenatingMediaSource?>?>()

    val quranModelsLiveData = MutableLiveData<OneTimeValue<List<QuranModel>>>()
    val quranModelsLiveDataReadOnly = quranModelsLiveData

    /**
     * The callbacks must be registered before the set at the end of the surah block, so that the
     * set fires immediately. The para callback is registered later, so it does not run during
     * construction.
     */
    init {
        autoScrollSpeed.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Every change of autoScrollSpeed, including a notifyChange with an unchanged
                // value, is written to the repository's surahIndex.
                quranRepository.surahIndex = autoScrollSpeed.get()
            }
        })

        navigationMode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val showParaPickerValue = showParaPicker
                val showSurahPickerValue = showSurahPicker
                val quranRepositoryValue = quranRepository
                when (navigationMode.get()) {
                    R.id.rbSurah -> {
                        selectedSurahIndex.set(0)
                        showSurahPickerValue.set(true)
                        showParaPickerValue.set(false)
                        isNumberPickerEnabled.set(true)
                        surahOptionSelection.set(0)
                        // ObservableInt only notifies when the value changes. Setting 0 first
                        // makes this set notify even if surahAyat was already selected, so the
                        // option callback reruns and resets selectedNavEnum and numberRange for
                        // surah 0.
                        surahOptionSelection.set(R.id.surahAyat)
                        // Each label is the surah number followed by the Arabic name, for example
                        // "1 " plus the first surah's name.
                        surahNames.set(quranRepositoryValue.surahList
                            .map { "${it.number} ${it.surahArabicName}" }
                        )
                        // selectedSurahIndex was reset to 0 just above, so the range covers the
                        // first surah's verses, for example 1..7 if its totalVerse is 7.
                        numberRange.set(IntRange(1, quranRepositoryValue.surahList[selectedSurahIndex.get()].totalVerse))
                        showRukuPicker.set(true)
                    }

                    R.id.rbPara -> {
                        selectedSurahIndex.set(0)
                        showSurahPickerValue.set(false)
                        showParaPickerValue.set(true)
                        isNumberPickerEnabled.set(true)
                        paraOptionSelection.set(0)
                        // Same 0-then-value trick as in surah mode, so the para option callback
                        // fires and sets GO_TO_PARA_RUKU.
                        paraOptionSelection.set(R.id.paraRuku)
                        surahNames.set(quranRepositoryValue.surahAndParahs
                            .map { "${it.number} ${it.surahArabicName}" }
                        )
                        // Para mode reads totalRuku from surahAndParahs at index 0, not from
                        // surahList.
                        numberRange.set(IntRange(1, quranRepositoryValue.surahAndParahs[selectedSurahIndex.get()].totalRuku))
                    }

                    R.id.rbPage -> {
                        showSurahPickerValue.set(false)
                        showParaPickerValue.set(false)
                        showRukuPicker.set(true)
                        isNumberPickerEnabled.set(false)
                        // Page mode disables the number picker and fixes the range to pages 2
                        // through 611. It leaves both option selections untouched.
                        numberRange.set(IntRange(2, MAX_QURAN_PAGE))
                        selectedNavEnum = FifteenLineQuranNavEnum.GO_PAGE_NUMBER
                    }
                }
            }
        })

        surahOptionSelection.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val quranRepositoryValue = quranRepository
                when (surahOptionSelection.get()) {
                    R.id.surahAyat -> {
                        selectedNavEnum = FifteenLineQuranNavEnum.GO_TO_AYAT
                        // The range always follows the currently selected surah index, so it must
                        // be set before this option changes.
                        numberRange.set(IntRange(1, quranRepositoryValue.surahList[selectedSurahIndex.get()].totalVerse))
                    }

                    R.id.surahRuku -> {
                        selectedNavEnum = FifteenLineQuranNavEnum.GO_TO_SURAT_RUKU
                        numberRange.set(IntRange(1, quranRepositoryValue.surahList[selectedSurahIndex.get()].totalRuku))
                    }
                }
            }
        })
        // Fires the callback registered just above, giving GO_TO_AYAT and the first surah's verse
        // range. This requires surahList to be non-empty at construction.
        surahOptionSelection.set(R.id.surahAyat)

        paraOptionSelection.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                when (paraOptionSelection.get()) {
                    R.id.paraRuku -> {
                        showRukuPicker.set(true)
                        selectedNavEnum = FifteenLineQuranNavEnum.GO_TO_PARA_RUKU
                        numberRange.set(IntRange(1, quranRepository.surahAndParahs[selectedSurahIndex.get()].totalRuku))
                    }

                    R.id.paraRuba -> {
                        showRukuPicker.set(false)
                        // The ruba, nifs and salasa options leave numberRange at whatever it was
                        // before.
                        selectedNavEnum = FifteenLineQuranNavEnum.GO_TO_RUBA
                    }

                    R.id.paraNifs -> {
                        showRukuPicker.set(false)
                        selectedNavEnum = FifteenLineQuranNavEnum.GO_TO_NIFS
                    }

                    R.id.paraSalasa -> {
                        showRukuPicker.set(false)
                        selectedNavEnum = FifteenLineQuranNavEnum.GO_TO_SALASA
                    }
                }
            }
        })
    }

    /**
     * Rebuilt by every loadAyatList call from all pages currently loaded in the adapter.
     */
    var allAyats = ArrayList<LineQuran>()

    /**
     * Covers pageStart through pageStart + 6 inclusive, so 10 gives 10..16. The new factory
     * replaces the previous one, which navigateTo uses later. Page size 2 means two page maps are
     * loaded per request.
     */
    fun createPagedLines(pageStart: Int): LiveData<PagedList<Map<Int, List<LineQuran>>>> {
        val requestedRange = IntRange(pageStart, pageStart + PAGE_RANGE_INCREMENT)
        pagedSourceFactory = QuranLinesDataSourceFactory(requestedRange)

        val config = PagedList.Config.Builder().setPageSize(2).build()
        return LivePagedListBuilder(pagedSourceFactory!!, config).build()
    }

    fun selectAyatById(ayatId: Int) {
        // Exactly the lines whose ayatId matches become selected, and all others are cleared. If
        // several match, currentLineQuran ends as the last one. If none match, it keeps its
        // earlier value.
        pagedAyatHolder.ayatPages.value?.forEach { pageMap ->
            pageMap.values.forEach { ayatList ->
                ayatList.forEach { ayat ->
                    ayat.isSelected = ayat.ayatId == ayatId
                    if (ayat.isSelected) currentLineQuran = ayat
                }
            }
        }

        // Redraws the rows so the changed isSelected flags show.
        pagedAyatHolder.refresh()

        // Each call replaces the previous collection of bookmark ids with a new one.
        currentLineQuran?.let { lineQuran ->
            bookmarkJob?.cancel()
            bookmarkJob = quranRepository.observeBookmarkIds(lineQuran.paraId)
                .onEach { ayatIdListState.emit(it) }
                .launchIn(viewModelScope)
        }
    }

    suspend fun providePageNumber(): Int? {
        // When a last-played entry exists, its surah and ayat are resolved to a line. That id
        // overrides both selectedAyatId and quranParams.index before the branch below reads index.
        lastPlayAudioFlow.value?.let { lastPlay ->
            val ayat = quranRepository.fetchAyatRange(lastPlay.suratNumber, lastPlay.ayatnumber)
            selectedAyatId = ayat.ayatId
            quranParams?.index = ayat.ayatId
        }

        var pageNumber: Int? = null
        val navigationModeValue = navigationMode
        val quranRepositoryValue = quranRepository
        val params = quranParams

        when (params?.source?.type) {
            ReadingQuranEnum.PARA -> {
                // Switching to para mode runs the navigation callback, which resets
                // selectedSurahIndex to 0 and the para range, but only if the mode actually
                // changed.
                navigationModeValue.set(R.id.rbPara)
                if (quranParams?.index == 0) {
                    // With index 0 the page number is whatever getAyatCount returns for the
                    // chapter. It is null when chapterNumber is null, and then currentAyatIndex is
                    // left unchanged.
                    pageNumber = quranParams?.chapterNumber?.let {
                        quranRepositoryValue.getAyatCount(
                            it
                        )
                    }
                } else {
                    val layout = quranParams?.let { quranRepositoryValue.getPageLayoutForSurah(it.index) }
                    pageNumber = layout?.let {
                        selectedAyatId = it.ayatId
                        // A missing layout yields page 0 and leaves selectedAyatId as it was.
                        it.pageNumber
                    } ?: 0
                }
            }

            else -> {
                // Any source type other than PARA, including a null quranParams, lands here. The
                // !! uses below throw if quranParams is null.
                navigationModeValue.set(R.id.rbSurah)
                // This must come after switching to rbSurah, because that callback resets the
                // index to 0 and sets the first surah's range. chapterNumber is 1-based, so
                // chapter 2 reads surahList[1] and sets index 1.
                numberRange.set(IntRange(1, quranRepositoryValue.surahList[quranParams!!.chapterNumber - 1].totalVerse)
                )
                selectedSurahIndex.set(quranParams!!.chapterNumber - 1)
                if (quranParams?.index == 0) {
                    // The surah's page comes straight from the repository; the current index is left as is
                    return quranRepositoryValue.getSurahAyatCount(quranParams!!.chapterNumber)
                } else {
                    val layout = quranParams?.let { quranRepositoryValue.getPageLayoutForSurah(it.index) }
                    pageNumber = layout?.let {
                        selectedAyatId = it.ayatId
                        it.pageNumber
                    } ?: 0
                }
            }
        }

        // Only a non-null page number moves currentAyatIndex. The early return in the surah branch
        // skips this step.
        if (pageNumber != null) currentAyatIndex.set(pageNumber)

        val previewStart = currentAyatIndex.get().coerceAtLeast(0)
        val previewRange = IntRange(previewStart, currentAyatIndex.get() + 2)

        return pageNumber
    }

    /**
     * Collects the lines to play and posts them as one audio source. It needs pages already loaded
     * in the adapter and a non-empty result, because list.first() throws NoSuchElementException on
     * an empty list.
     */
    fun loadAyatList(byPage: Boolean = false) {
        // Stops any running auto-scroll before a new playlist is built.
        autoScrollTimer?.let { stopAutoScroll() }
        val currentLine = selectedLineQuran.get()
        var pageNum = currentLine?.pageNumber

        allAyats.clear()
        pagedAyatHolder.ayatPages.value?.forEach { map ->
            map.entries.forEach {
                allAyats.addAll(it.value)
            }
        }

        val list = mutableListOf<LineQuran>()
        if (byPage) {
            // For a surah source, a page shared by two surahs contributes only the lines of the
            // requested chapter. A missing chapter number becomes 0, which matches no surah.
            if (quranParams?.source?.type == ReadingQuranEnum.SURAH) {
                allAyats.forEach { item ->
                    if (item.pageNumber == pageNumberLiveData.value) {
                        val surahId = quranParams?.chapterNumber ?: 0
                        if (item.suratId == surahId) list += item
                    }
                }
            } else {
                allAyats.forEach { item ->
                    if (item.pageNumber == pageNumberLiveData.value) {
                        list += item
                    }
                }
            }
        } else {
            allAyats.forEach { item ->
                if (item.ayatId >= currentLine?.ayatId!!) {
                    list += item
                }
            }
        }

        // Records the id where playback starts, taken from the first kept line in page order.
        firstAyatId = list.first().ayatId
        val audioData = quranRepository.createAudioDataSource(list, NoOpIntAction()
            , AlriroCollectionLoader(0), 1)
        // Setting value must happen on the main thread. Callers here run on it or in
        // viewModelScope.
        playlistEvents.value = OneTimeValue(audioData)
    }

    /**
     * A speed of 0 becomes the repository's selectedSurah, or 1 when that is 0. With no timer
     * running, the unchanged speed is re-announced. With a timer running, increase lowers the
     * value by one (not below 1) and otherwise raises it by one (not above 10), so 3 becomes 2 or
     * 4.
     */
    fun adjustAutoScrollSpeed(increase: Boolean) {
        autoScrollActiveLiveData.value = true
        if (autoScrollSpeed.get() == 0) {
            autoScrollSpeed.set(quranRepository.selectedSurah.takeIf { it != 0 } ?: 1)
        } else if (autoScrollTimer == null) {
            autoScrollSpeed.set(autoScrollSpeed.get())
            // set does not notify when the value is unchanged, so notifyChange is needed to make
            // the callbacks fire again.
            autoScrollSpeed.notifyChange()
        } else if (increase) {
            if (autoScrollSpeed.get() > 1) {
                autoScrollSpeed.set(autoScrollSpeed.get() - 1)
                autoScrollSpeed.notifyChange()
            }
        } else {
            if (autoScrollSpeed.get() < 10) {
                autoScrollSpeed.set(autoScrollSpeed.get() + 1)
                autoScrollSpeed.notifyChange()
            }
        }

        if (autoScrollSpeed.get() > 0) {
            val properties = mapOf(
                "source" to "15 Line Quran",
                "scroll_speed" to autoScrollSpeed.get()
            )
            // Logged after every adjustment that leaves a positive speed, including the case where
            // the speed did not change.
            AnalyticsLogger.logEvent("auto_scroll_enabled", properties, analytics)
        }
    }

    fun setQari(qari: QariModel) {
        // The selection and the save run in the coroutine, while the analytics event and the close
        // event below are sent at once without waiting for the save.
        viewModelScope.launch {
            selectedQari.set(qari)
            quranRepository.saveQari(qari)
        }

        val params = mapOf(
            "source" to "app_settings",
            "action" to qari.name
        )
        val event = AnalyticsModel(params, "select_reciter")
        analytics.handleEvent(event)

        eventLiveData.value = OneTimeValue(QuranEvents.CLOSE_QARI_FRAGMENT)
    }

    fun stopAutoScroll() {
        autoScrollActiveLiveData.value = false
        autoScrollTimer?.cancel()
        // Clearing the reference matters because adjustAutoScrollSpeed and loadAyatList test the
        // timer for null to tell whether scrolling is running.
        autoScrollTimer = null
    }

    fun navigateTo(pageIndex: Int, ayatId: Int, refreshList: Boolean) {
        isLoadingPage.set(true)

        // Only acts once a data source exists. It points the factory's next load at
        // pageIndex..pageIndex+1, so 40 gives 40..41, then invalidates the source so the list
        // reloads from there.
        pagedSourceFactory?.sourceLiveData?.value?.let {
            pagedSourceFactory?.lastKey = IntRange(pageIndex, pageIndex + 1)
            it.invalidate()
            pagedAyatHolder.refresh()
        }

        // Set before playLastSavedAudio, which reads selectedAyatId when it builds the selected
        // line.
        selectedAyatId = ayatId
        playLastSavedAudio()
        // This runs in viewModelScope, so the delayed block is cancelled when the ViewModel is
        // cleared. The 3 second wait gives the invalidated source time to reload pages.
        viewModelScope.launch {
            delay(3000)
            // Last loaded page group that contains the requested page
            var indexToSet = 0
            // If no loaded group contains the page, the index stays 0.
            pagedAyatHolder.ayatPages.value?.forEachIndexed { index, pageMap ->
                if (pageMap.containsKey(pageIndex)) {
                    indexToSet = index
                }
            }

            currentAyatIndex.set(indexToSet)
            isLoadingPage.set(false)

            if (refreshList) {
                // Rebuilds the playlist from the page filter after the reload has had time to
                // finish.
                loadAyatList(true)
            }
        }
    }

    /** The number picked in the navigation options (ayat, ruku or page, per selectedNavEnum). */
    var ayatPosition = 0

    /** The last-played entry; the navigation options clear it before jumping elsewhere. */
    fun getLastPlayAudioState(): MutableStateFlow<LastPlayAudioModel?> = lastPlayAudioState

    /** Java bindings read the repository both as the field and through this getter. */
    fun getQuranRepository(): QuranReadingRepository = quranRepository

    /**
     * Pages are requested six beyond the start page. 611 is the top of the page picker's range.
     */
    companion object {
        private const val PAGE_RANGE_INCREMENT = 6
        private const val MAX_QURAN_PAGE = 611
    }
}
