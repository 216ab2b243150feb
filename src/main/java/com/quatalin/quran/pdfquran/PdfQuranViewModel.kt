/*
 * A view model for a page-image Quran reader. It keeps the navigation picker's state in
 * data-binding observables, turns the picker choice into a target page through
 * QuranReadingRepository, and reports results to the screen as OneTimeValue events. The callbacks
 * registered in init form a chain. Setting navType switches the mode flags and picker items, then
 * re-fires surahNavMode or paraNavMode, which choose navAction and numberRange. navigate()
 * combines navAction, selectedSurahIndex and pageOffset into selectedPage and publishes its
 * number. Lesson playback builds an ayat range from the start and end surah pickers and emits a
 * media source. quranParams must be assigned before any page-mode or loading call.
 */
package com.quatalin.quran.pdfquran

import app.analytics2.ContentRouter
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.IntValueDiscardingCallback
import id.IntValueIgnoringCallback
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.quatalin.core.common.enums.FifteenLineQuranNavEnum
import com.quatalin.core.common.enums.PdfQuran
import com.quatalin.core.common.enums.PdfQuranEvents
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.models.FifteenLinePage
import com.quatalin.core.models.LineQuran
import com.quatalin.core.models.QuranModel
import java.io.IOException
import com.quatalin.core.models.LastSeenSource
import com.quatalin.core.models.PdfFifteenLineLastSeen
import com.quatalin.core.models.PdfSixteenLineLastSeen
import com.quatalin.core.models.QariModel
import com.quatalin.core.models.QuranParams
import com.quatalin.R
import app.data.OneTimeValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.FontSizeStore
import app.repository.PdfQuranRepository
import app.repository.QuranReadingRepository
import app.arabic.words.CollectionClearCallback
import app.arabic.words.CollectionsQuery

/**
 * Holds no state outside its observables and LiveData; every repository call runs from
 * viewModelScope or from a binding callback.
 */
class PdfQuranViewModel(
    @JvmField val quranRepository: QuranReadingRepository,
    private val audioRepository: ContentRouter,
    private val lessonRepository: FontSizeStore,
    private val pdfLoader: PdfQuranRepository
) : ViewModel() {

    /**
     * Read by the page-mode callback, setPageNumber, showSelectedPage, loadPdfPage and
     * setLastSeen's caller path; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var quranParams: QuranParams
    /**
     * Selects the branch navigate() takes; when it is null, navigate() only closes the options and
     * finds no page.
     */
    var navAction: FifteenLineQuranNavEnum? = null
    var selectedPage: FifteenLinePage? = null
    /**
     * Only the GO_PAGE_NUMBER branch of navigate() looks its page up in a separate coroutine;
     * proceedToPlay joins this job so that selectedPage is set before ayats are loaded.
     */
    private var pageJob: Job? = null

    val isLoading = ObservableBoolean(false)
    val events = MutableLiveData<OneTimeValue<PdfQuranEvents>>()
    val selectedIndex = ObservableInt(0)
    private val _navOptionsVisible = MutableLiveData(false)
    val navOptionsVisibleLive: LiveData<Boolean> = _navOptionsVisible
    val lessonFinished = ObservableBoolean()
    val qaris = quranRepository.getQaris()
    val navType = ObservableInt()
    val surahNavMode = ObservableInt()
    val paraNavMode = ObservableInt()
    /**
     * The number chosen in the range picker. navigate() reads it as an ayat, ruku or page number
     * depending on navAction, and ignores it for the quarter, half and three-quarter branches.
     */
    var pageOffset = 1
    val surahModeActive = ObservableBoolean()
    val paraModeActive = ObservableBoolean()
    val numberRange = ObservableField<IntRange>()
    val rangePickerVisible = ObservableBoolean(true)
    val pickerItems = ObservableField<List<String>>()
    /**
     * Zero-based index into surahAndParahModels in surah mode, or into getParahModels() in para
     * mode.
     */
    val selectedSurahIndex = ObservableInt(0)
    val pickerEnabled = ObservableBoolean(true)

    val pageNumber = ObservableInt()
    val mediaSourceEvents = MutableLiveData<OneTimeValue<ConcatenatingMediaSource>>()

    val surahNames = ObservableField<List<String>>()
    val ayatItems = ObservableField<List<String>>()
    /**
     * Holds the start surah's number minus one, so -1 means nothing is chosen yet; playLessonRange
     * adds one back to get the surah number.
     */
    val selectedSurahNumber = ObservableInt(-1)
    val selectedAyatIndex = ObservableInt()
    val nextSurahVerseCount = ObservableInt()
    val selectedVerseCount = ObservableInt()
    val fromAyat = ObservableField("")
    val toAyat = ObservableField("")
    val fromAyatPercent = ObservableFloat()
    val toAyatPercent = ObservableFloat()
    val fromLabel = "from"
    val toLabel = "to"
    val lessonFrom = ObservableInt(0)
    val repeatCount = ObservableInt(1)
    val repeatCountText = ObservableField("1")


    // Keep current page
    var currentPage = 1

    /**
     * qari stuff
     */
    private val _selectedQari = MutableLiveData<QariModel>()
    val selectedQariLive: LiveData<QariModel> = _selectedQari

    /**
     * The callbacks are registered before the two set() calls at the end, so those calls run them
     * and build the initial surah and verse state.
     */
    init {
        navType.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                when (navType.get()) {
                    // For example, entering surah mode resets to the first entry and limits the
                    // picker to 1..that surah's totalVerse.
                    R.id.surah_selection_mode -> {
                        selectedSurahIndex.set(0)
                        surahModeActive.set(true)
                        paraModeActive.set(false)
                        pickerEnabled.set(true)
                        // An ObservableInt only notifies when its value changes. Zeroing it first
                        // makes the following set always run the surahNavMode callback, even if
                        // verse_mode was already selected, so navAction and numberRange are reset.
                        surahNavMode.set(0)
                        surahNavMode.set(R.id.verse_mode)
                        pickerItems.set(quranRepository.surahAndParahModels.map { "${it.number} ${it.surahArabicName}" })
                        numberRange.set(
                            IntRange(
                                1, quranRepository.surahAndParahModels[selectedSurahIndex.get()]
                                    .totalVerse
                            )
                        )
                        rangePickerVisible.set(true)
                    }

                    R.id.para_selection_mode -> {
                        selectedSurahIndex.set(0)
                        surahModeActive.set(false)
                        paraModeActive.set(true)
                        pickerEnabled.set(true)
                        // The same zero-then-set step forces the paraNavMode callback, which makes
                        // the range picker visible again via ruku_mode.
                        paraNavMode.set(0)
                        paraNavMode.set(R.id.ruku_mode)
                        pickerItems.set(quranRepository.getParahModels().map { "${it.number} ${it.surahArabicName}" })
                        numberRange.set(
                            IntRange(
                                1, quranRepository.getParahModels()[selectedSurahIndex.get()]
                                    .totalRuku
                            )
                        )
                    }

                    R.id.page_selection_mode -> {
                        surahModeActive.set(false)
                        paraModeActive.set(false)
                        rangePickerVisible.set(true)
                        pickerEnabled.set(false)
                        // Page bounds depend on the source: the fifteen-line layout uses 2..611
                        // and every other source uses 2..549.
                        if (quranParams.source == ReadingQuranEnum.PDF_FIFTEEN_LINE_QURAN) {
                            numberRange.set(
                                IntRange(
                                    2, 611
                                )
                            )
                        } else {
                            numberRange.set(IntRange(2, 549))

                        }
                        // Page mode has no sub-mode callback, so navAction is set here directly.
                        navAction = FifteenLineQuranNavEnum.GO_PAGE_NUMBER
                    }
                }
            }
        })

        surahNavMode.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                when (surahNavMode.get()) {
                    R.id.verse_mode -> {
                        navAction = FifteenLineQuranNavEnum.GO_TO_AYAT
                        // The range follows the surah at selectedSurahIndex, so it must be
                        // recomputed whenever that index changes under this mode.
                        numberRange.set(IntRange(1, quranRepository.surahAndParahModels[selectedSurahIndex.get()].totalVerse))
                    }

                    R.id.surah_ruku_mode -> {
                        navAction = FifteenLineQuranNavEnum.GO_TO_SURAT_RUKU
                        numberRange.set(IntRange(1, quranRepository.surahAndParahModels[selectedSurahIndex.get()].totalRuku))
                    }
                }
            }
        })

        paraNavMode.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                when (paraNavMode.get()) {
                    R.id.ruku_mode -> {
                        rangePickerVisible.set(true)
                        navAction = FifteenLineQuranNavEnum.GO_TO_PARA_RUKU
                        numberRange.set(IntRange(1, quranRepository.getParahModels()[selectedSurahIndex.get()].totalRuku))
                    }

                    R.id.ruba_mode -> {
                        // These three actions resolve a page from the para alone, so there is no
                        // number to pick and the range picker is hidden.
                        rangePickerVisible.set(false)
                        navAction = FifteenLineQuranNavEnum.GO_TO_RUBA
                    }

                    R.id.nifs_mode -> {
                        rangePickerVisible.set(false)
                        navAction = FifteenLineQuranNavEnum.GO_TO_NIFS
                    }

                    R.id.salasa_mode -> {
                        rangePickerVisible.set(false)
                        navAction = FifteenLineQuranNavEnum.GO_TO_SALASA
                    }
                }
            }
        })

        // Leaves the model in surah mode with GO_TO_AYAT and a range of 1..the first surah's
        // totalVerse.
        surahNavMode.set(R.id.verse_mode)
        navType.set(R.id.surah_selection_mode)
        // The full list used by the start-surah picker; ayatItems is derived from it by the
        // callback below.
        surahNames.set(quranRepository.surahAndParahModels.map { "${it.number} ${it.surahArabicName}" })


        // Rebuilds the end-surah list from every surah whose number is greater than
        // selectedSurahNumber. Because that value is number minus one, the start surah is
        // included: selectedSurahNumber 1 gives items from surah 2 onward. It then resets the ayat
        // bounds to "0" through the chosen end surah's totalVerse. Any exception raised along the
        // way, such as a failed lookup or parse, ends the callback silently and leaves the
        // remaining fields unchanged.
        selectedSurahNumber.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                try {
                    ayatItems.set(
                        quranRepository.surahAndParahModels.filter { item -> item.number > selectedSurahNumber.get() }
                            .map { "${it.number} ${it.surahArabicName}" }
                    )
                    // An index past the end of the rebuilt list falls back to index 0.
                    if (selectedAyatIndex.get() >= (ayatItems.get()?.size ?: 0)) {
                        selectedAyatIndex.set(0)
                    }
                    for (surahNumber in quranRepository.surahAndParahModels) {
                        // Items have the form "number name", so the text before the first space is
                        // the surah number matched against each model.
                        if (surahNumber.number == ayatItems.get()
                                ?.let { items ->
                                    items[selectedAyatIndex.get()].split(
                                        " "
                                    )[0]
                                }.toString().toInt()
                        ) {
                            selectedVerseCount.set(surahNumber.totalVerse)
                            toAyat.set(selectedVerseCount.get().toString())
                            toAyatPercent.set(selectedVerseCount.get().toFloat())
                            // This looks up the model numbered selectedSurahNumber + 1, which is
                            // the start surah itself, and stores its verse count.
                            val nextSurah =
                                quranRepository.surahAndParahModels.first { surah -> surah.number == (selectedSurahNumber.get() + 1) }
                            nextSurahVerseCount.set(nextSurah.totalVerse)
                            fromAyat.set("0")
                            fromAyatPercent.set(0f)
                            break
                        }
                    }
                } catch (e: Exception) {
                }

            }
        })

        // Keeps toAyat at the full verse count of the newly chosen end surah. This callback has no
        // try block. An index outside ayatItems, an unparsable label or a null list
        // ("null".toInt()) throws out of the set() call.
        selectedAyatIndex.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val surahNumber = quranRepository.surahAndParahModels.first { surah ->
                    surah.number == ayatItems.get()
                        ?.let { items ->
                            items[selectedAyatIndex.get()].split(
                                " "
                            )[0]
                        }.toString().toInt()
                }
                selectedVerseCount.set(surahNumber.totalVerse)
                toAyat.set(selectedVerseCount.get().toString())
                toAyatPercent.set(selectedVerseCount.get().toFloat())
            }
        })

        // A count of 6 is shown as a fixed special string; any other count is shown as its decimal
        // text.
        repeatCount.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (repeatCount.get() == 6) {
                    repeatCountText.set("\u1011")
                } else {
                    repeatCountText.set(repeatCount.get().toString())
                }

            }
        })
    }

    /**
     * Only posts an event for the screen. Hiding the options through navOptionsVisibleLive is done
     * separately by hideNavOptions.
     */
    fun closeNavOptions() {
        events.value = OneTimeValue(PdfQuranEvents.CLOSE_NAV_OPTIONS)
    }

    /**
     * Nothing plays until both ayat fields hold text; fromAyat starts out empty.
     */
    fun playLesson() {
        val startText = fromAyat.get() ?: ""
        val endText = toAyat.get() ?: ""

        if (startText.isNotEmpty() && endText.isNotEmpty()) {
            viewModelScope.launch {
                playLessonRange(startText, endText)
            }
        }
    }

    /**
     * The start ayat is looked up in surah selectedSurahNumber + 1 and the end ayat in the surah
     * taken from the selected ayatItems label. The two global ayatIds bound an inclusive range.
     * For example, start surah 2 ayat 5 and end surah 3 ayat 10 load every ayat between those two
     * ids. Non-numeric text makes toInt() throw NumberFormatException.
     */
    private suspend fun playLessonRange(startText: String, endText: String) {
        val startPage =
            quranRepository.getQuranModel(surahNumber = selectedSurahNumber.get() + 1, ayatNumber = startText.toInt()) as QuranModel
        // If no end-surah list has been built yet, the lesson is abandoned without any event.
        val endSurah = ayatItems.get()?.let { it[selectedAyatIndex.get()].split(" ")[0] } ?: return
        val endPage =
            quranRepository.getQuranModel(
                surahNumber = endSurah.toInt(), ayatNumber = endText.toInt()
            ) as QuranModel

        // A reversed range plays nothing and only raises lessonFinished.
        if (startPage.ayatId > endPage.ayatId) {
            lessonFinished.set(true)
            return
        }

        val selectedAyats = quranRepository.loadAyatRange((startPage.ayatId..endPage.ayatId)) as List<LineQuran>

        // LiveData.value may only be set on the main thread; switching here keeps that true
        // whatever dispatchers the repository calls used.
        withContext(Dispatchers.Main) {
            closeNavOptions()
            // repeatCount is passed through to the media source as its repeat count.
            mediaSourceEvents.value = OneTimeValue(
                quranRepository.createLineMediaSource(
                    selectedAyats, IntValueIgnoringCallback() as (Int) -> Unit, CollectionClearCallback(1) as (IOException) -> Unit, repeatCount.get()
                )
            )
        }
    }

    /**
     * Resolves the page first, then loads an inclusive window of 251 ayat ids starting at the
     * page's first ayat. If no page was found, it emits a media source built from an empty list.
     */
    fun proceedToPlay() {
        viewModelScope.launch {
            // async/await runs navigate() to completion, but in page mode navigate() only launches
            // pageJob, so the join on the next line is what waits for the lookup.
            async { navigate() }.await()
            pageJob?.join()
            val selectedAyats = if (selectedPage != null) {
                quranRepository.loadAyatRange(
                    (selectedPage!!.ayatId..(selectedPage!!.ayatId + 250))
                ) as List<LineQuran>
            } else null
            mediaSourceEvents.value = OneTimeValue(
                quranRepository.createLineMediaSource(
                    selectedAyats ?: emptyList(), IntValueDiscardingCallback() as (Int) -> Unit, CollectionsQuery(1) as (IOException) -> Unit, startIndex = 1
                )
            )
        }
    }

    /**
     * Every source other than the fifteen-line one is read as the sixteen-line PDF. A null page
     * leaves pageNumber unchanged, but NAV_PAGE_NUMBER is still posted.
     */
    fun setPageNumber(page: Int) {
        viewModelScope.launch {
            val model = pdfLoader.getPdfPage(page, if (quranParams.source != ReadingQuranEnum.PDF_FIFTEEN_LINE_QURAN) {
                PdfQuran.SIXTEEN_LINE_QURAN
            } else {
                PdfQuran.FIFTEEN_LINE_QURAN
            })

            if (model != null) {
                pageNumber.set(model.pageNumber)
            }
            events.postValue(OneTimeValue(PdfQuranEvents.NAV_PAGE_NUMBER))
        }
    }

    /**
     * Closes the options, then resolves selectedPage for the current navAction. For example,
     * GO_TO_AYAT with selectedSurahIndex 1 and pageOffset 7 asks for the page of ayat 7 in the
     * second surah model. Page mode calls showSelectedPage itself once its coroutine finishes.
     */
    fun navigate() {
        closeNavOptions()
        with(selectedSurahIndex) {
            when (navAction) {
                FifteenLineQuranNavEnum.GO_TO_AYAT -> selectedPage = quranRepository.getPageForAyat(
                    quranRepository.surahAndParahModels[get()].number, pageOffset
                )

                FifteenLineQuranNavEnum.GO_TO_SURAT_RUKU -> selectedPage =
                    quranRepository.getPageForRuku(quranRepository.surahAndParahModels[get()].number, pageOffset)

                FifteenLineQuranNavEnum.GO_TO_PARA_RUKU -> selectedPage =
                    quranRepository.getPageForParahAyat(quranRepository.getParahModels()[get()].number, pageOffset)

                // The page number is looked up in the source's own numbering, sixteen-line or
                // fifteen-line.
                FifteenLineQuranNavEnum.GO_PAGE_NUMBER -> pageJob = viewModelScope.launch {
                    selectedPage = if (quranParams.source == ReadingQuranEnum.PDF_SIXTEEN_LINE_QURAN) {
                        quranRepository.getSixteenLinePage(pageOffset)
                    } else {
                        quranRepository.getPage(pageOffset)
                    }
                    showSelectedPage()
                }

                FifteenLineQuranNavEnum.GO_TO_RUBA -> selectedPage =
                    quranRepository.getParahQuarterPage(quranRepository.getParahModels()[get()].number)

                FifteenLineQuranNavEnum.GO_TO_NIFS -> selectedPage =
                    quranRepository.getParahHalfPage(quranRepository.getParahModels()[get()].number)

                FifteenLineQuranNavEnum.GO_TO_SALASA -> selectedPage =
                    quranRepository.getParahThreeQuarterPage(quranRepository.getParahModels()[get()].number)

                else -> {}
            }
        }
        // Skipped for page mode because that lookup has not finished yet and would publish an old
        // selectedPage.
        if (navAction != FifteenLineQuranNavEnum.GO_PAGE_NUMBER) {
            showSelectedPage()
        }
    }

    /**
     * Does nothing when no page was found. A null source still posts the event without changing
     * pageNumber; the fifteen-line source uses pageNumber and any other source uses
     * pageNumber16Line.
     */
    private fun showSelectedPage() {
        selectedPage?.let {
            when (quranParams.source) {
                ReadingQuranEnum.PDF_FIFTEEN_LINE_QURAN -> pageNumber.set(it.pageNumber)
                null -> {}
                else -> pageNumber.set(it.pageNumber16Line)
            }
            events.postValue(OneTimeValue(PdfQuranEvents.NAV_PAGE_NUMBER))
        }
    }

    fun hideNavOptions() {
        _navOptionsVisible.value = false
    }

    override fun onCleared() {
        hideNavOptions()
        super.onCleared()
    }

    /**
     * Returns the page to open from quranParams, or 0 when there is no page or no source. Setting
     * navType first runs its callback, which resets the index and range to the first entry, so the
     * surah branch overwrites them afterwards. For example, chapterNumber 3 gives index 2, a range
     * of 1..the third model's totalVerse, and a lookup of ayat 0 in surah 3.
     */
    private fun loadPdfPage(): Int {
        // This checks the source's type category, not a specific source value.
        return if (quranParams.source?.type == ReadingQuranEnum.PARA) {
            navType.set(R.id.para_selection_mode)
            val page = quranRepository.getPageForParah(quranParams.chapterNumber)
            if (page != null) {
                quranParams.source?.let {
                    val number = if (quranParams.source == ReadingQuranEnum.PDF_FIFTEEN_LINE_QURAN) {
                        page.pageNumber
                    } else {
                        page.pageNumber16Line
                    }
                    // Stores suratId minus one to match selectedSurahNumber's convention, which
                    // also rebuilds the end-surah list.
                    selectedSurahNumber.set(page.suratId - 1)
                    number
                } ?: 0
            } else {
                0
            }
        } else {
            navType.set(R.id.surah_selection_mode)
            numberRange.set(IntRange(1, quranRepository.surahAndParahModels[quranParams.chapterNumber - 1].totalVerse))
            selectedSurahIndex.set(quranParams.chapterNumber - 1)
            // Chapter 9 is looked up from ayat 1; every other chapter is looked up from ayat 0.
            val firstCase = if (quranParams.chapterNumber == 9) 1 else 0
            val page = quranRepository.getPageForAyat(quranParams.chapterNumber, firstCase)
            if (page != null) {
                quranParams.source?.let {
                    val number = if (quranParams.source == ReadingQuranEnum.PDF_FIFTEEN_LINE_QURAN) {
                        page.pageNumber
                    } else {
                        page.pageNumber16Line
                    }
                    selectedSurahNumber.set(page.suratId - 1)
                    number
                } ?: 0
            } else {
                0
            }
        }
    }

    /**
     * The page number is set before SHOW_PDF_DATA is posted, so observers of the event read the
     * loaded page.
     */
    fun loadPdf() {
        viewModelScope.launch {
            pageNumber.set(async {
                loadPdfPage()
            }.await())
            events.postValue(OneTimeValue(PdfQuranEvents.SHOW_PDF_DATA))
        }
    }

    /**
     * The LiveData updates immediately, and the choice is then persisted through the repository.
     */
    fun saveQari(qari: QariModel) {
        viewModelScope.launch {
            _selectedQari.value = qari
            quranRepository.saveQari(qari)
        }
    }

    /**
     * Looks up currentPage in both the fifteen-line and sixteen-line numbering and saves the
     * record for the requested layout. The surah id fills both the para and surat fields, and
     * ayatNumber is always "1". A missing page makes those fields the text "null", because a
     * nullable toString() returns "null".
     */
    fun setLastSeen(source: ReadingQuranEnum) {
        viewModelScope.launch {
            val quranModelObject = quranRepository.getPage(currentPage)
            val quranAudioObject = quranRepository.getSixteenLinePage(currentPage)
            if (source == ReadingQuranEnum.PDF_FIFTEEN_LINE_QURAN) {
                val pdfFifteenLineLastSeen = PdfFifteenLineLastSeen(
                    paraNumber = quranModelObject?.suratId.toString(),
                    suratNumber = quranModelObject?.suratId.toString(),
                    ayatNumber = "1",
                    position = currentPage,
                    source = "FIFTEEN_LINE_QURAN"
                )
                // The storage key is the LastSeenSource ordinal written as text.
                quranRepository.saveLastSeen(pdfFifteenLineLastSeen, LastSeenSource.FIFTEEN_LINE_QURAN.ordinal.toString())
            } else {
                val pdfSixteenLineLastSeen = PdfSixteenLineLastSeen(
                    paraNumber = quranAudioObject?.suratId.toString(),
                    suratNumber = quranAudioObject?.suratId.toString(),
                    ayatNumber = "1",
                    position = currentPage,
                    source = "SIXTEEN_LINE_QURAN"
                )
                quranRepository.saveLastSeen(pdfSixteenLineLastSeen, LastSeenSource.SIXTEEN_LINE_QURAN.ordinal.toString())
            }
        }
    }
}
