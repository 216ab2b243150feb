/*
 * Holds the state of a search screen that searches Quran text, Arabic root words, verse numbers
 * and alriro books, exposing it as data-binding observables, LiveData events and RecyclerView
 * adapters. onSearchClicked branches on searchType, checks searchQuery, builds a QuranSearchParams
 * or AlriroSearchParams and passes it to a repository or to alriroViewModel. Results land in
 * quranModels, rootWordAdapter or the alriro pager adapter, and the screen is told through
 * one-shot Event values. Quran and alriro text searches share searchJob, so starting either
 * cancels the other. Every alriro path goes through alriroViewModel by safe calls, so it must be
 * assigned from outside first or those calls do nothing.
 */
package com.quatalin.quran.search

import adapters.QuranResultPagerAdapter
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import com.quatalin.R
import com.quatalin.common.LanguageUtils
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.AlriroSearchType
import com.quatalin.core.common.enums.AlriroType
import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.common.enums.RootWordSortType
import com.quatalin.core.common.enums.SearchScreen
import com.quatalin.core.common.enums.SearchTypes
import com.quatalin.core.common.enums.Sort
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.models.ArabicWithTranslation
import com.quatalin.core.models.AlriroSearchParams
import com.quatalin.core.models.AlriroWithTranslation
import com.quatalin.core.models.QuranModel
import com.quatalin.core.models.QuranSearchParams
import com.quatalin.core.models.QuranSearchResults
import com.quatalin.core.models.SearchedItems
import com.quatalin.core.models.SelectedAlriroModel
import com.quatalin.core.models.SurahAndParahModel
import com.quatalin.alriro.AlriroViewModel
import com.quatalin.policies.PolicyTrigger
import com.quatalin.util.AppTheme
import config.ConfigRepository
import events.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.HadeesListener
import listeners.SearchAdapterListener
import repository.HadeesRepository
import repository.QuranDataSource
import repository.QuranRepository
import repository.TranslationRepository
import searchui.HadeesBookAdapter
import searchui.HadeesEvent
import searchui.HadeesEventItem
import searchui.HadeesEventTranslation
import searchui.LanguageIndexChangedCallback
import searchui.PageIndexChangedCallback
import searchui.ProgressChangedCallback
import searchui.RaviTabChangedCallback
import searchui.RecentSearchAdapter
import searchui.RootWordAdapter
import searchui.SearchEditorListener
import searchui.SearchLanguageChangedCallback
import searchui.SearchTypeChangedCallback
import searchui.SelectedIndexChangedCallback
import searchui.SurahAndParahAdapter
import searchui.SurahIndexChangedCallback
import searchui.TranslationAdapter
import searchui.TranslationChangedCallback

/**
 * Implements SearchAdapterListener and HadeesListener so that adapters created here can report
 * clicks, long presses and book toggles back to this view model.
 */
class QuranSearchViewModel(
    val policyTrigger: PolicyTrigger,
    private val appSettings: AppTheme,
    private val quranRepository: QuranRepository,
    private val alriroRepository: HadeesRepository,
    private val translationRepository: TranslationRepository,
    private val quranDataSource: QuranDataSource,
    private val context: Context,
    private val configRepository: ConfigRepository
) : ViewModel(),SearchAdapterListener,HadeesListener {

    /**
     * Every background repository call in this class runs on this dispatcher; adapter and LiveData
     * updates are switched back to Main.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Set by onSearchClicked and searchInRootWord; reading it before either has run throws, which
     * is why onSearchResultClicked checks isInitialized before saving.
     */
    lateinit var quranSearchParams: QuranSearchParams
    var alriroSearchParams: AlriroSearchParams?=null

    /**
     * Holds the latest text-search results from searchByTextInAlriro, keyed by type, and is
     * replaced whole on each search.
     */
    var alriroResultsByType: HashMap<AlriroType, List<AlriroWithTranslation>>? = null
    var arabicWithTranslations: List<ArabicWithTranslation>? = null

    /**
     * Records the clicked result position; for alriro results it is also copied into the
     * all-results adapter's selectedPosition.
     */
    var pageIndex = 0
    var alriroViewModel: AlriroViewModel? = null
    var ayatNumber = 0

    /**
     * Cancelled and replaced at the start of each Quran word search and each alriro text search,
     * so only the newest search can deliver results.
     */
    var searchJob: Job? = null
    private var recentSearchesJob: Job? = null
    var lastQuery: String? = null

    var translations: List<TranslationAndTafseer>? = null


    var selectedSearchItems: ArrayList<Any> = arrayListOf()
    val searchType = ObservableField<SearchTypes>(SearchTypes.QURAN)
    /**
     * Starts at 1 rather than 0; SelectedIndexChangedCallback is notified only when this changes
     * later.
     */
    val selectedIndex = ObservableInt(1)
    val selectedLanguageIndex = ObservableInt()
    val surahIndex = ObservableInt()

    val searchQuery = ObservableField<String>()

    /**
     * Starts as an empty list, not null, so updateQuranSearchResults reports a count of 0 until a
     * search replaces it.
     */
    var quranModels: List<QuranModel>? = ArrayList()
    val searchHint = ObservableField<String>()
    val searchEditorListener = SearchEditorListener(this)

    val isSearchEnabled = ObservableBoolean()
    val isEmptyQuery = ObservableBoolean()

    val resultCount = ObservableInt()
    val maxResultCount = ObservableInt(5)

    /**
     * uiEvents, navigationEvents and dialogEvents wrap each value in Event so that an observer
     * handles it once, even after a configuration change.
     */
    val uiEvents: MutableLiveData<Event<QuranEvents>> = MutableLiveData()
    val navigationEvents: MutableLiveData<Event<QuranEvents>> = MutableLiveData()
    val dialogEvents: MutableLiveData<Event<QuranEvents>> = MutableLiveData()

    /**
     * First is a string resource and second the optional count: clearSearch posts (search, null)
     * and updateQuranSearchResults posts (no_of_records_found, size).
     */
    val resultCountMessage: MutableLiveData<Pair<Int, Int?>> = MutableLiveData()

    val selectedTranslation = ObservableField<TranslationAndTafseer>()

    val surahListAdapter = SurahAndParahAdapter()
    val searchResultListener = SearchResultListener(this)
    val rootWordAdapter = RootWordAdapter(this)

    val isSearchByTextEnabled = ObservableBoolean(true)
    val isRootWordSearch = ObservableBoolean(false)
    val isRaviSearch = ObservableBoolean(false)
    val isAlriroNumberSearch = ObservableBoolean(false)
    val isVerseSearch = ObservableBoolean()
    val selectedAlriroBook = ObservableInt()
    val surahTitle = ObservableField("")

    /**
     * Each value is set by one check in onSearchClicked: ALRIRO_NUMBER when no selected book
     * reaches the number, NO_RECORD_FOUND for 0 without MUSLIM, EMPTY_QUERY for a missing query,
     * AYAT_NUMBER for a verse outside the surah, INVALID_NUMBER when the query does not parse.
     */
    enum class InputErrorType {
        ALRIRO_NUMBER,
        NO_RECORD_FOUND,
        EMPTY_QUERY,
        AYAT_NUMBER,
        INVALID_NUMBER
    }

    /**
     * Set to null after a valid verse search; no other path here clears it.
     */
    val inputError = ObservableField<InputErrorType>()
    var translationLocale: String = "en-US"
    var translationLanguageName: String = "English"
    val translationAdapter = TranslationAdapter(this)
    val isTranslationVisible = ObservableBoolean(true)
    val isProgressVisible = ObservableBoolean(false)
    val scrollProgress = ObservableFloat()
    /**
     * Changed only by selectTranslator, while selectedTranslation can also change from init and
     * onSearchedItemClicked, so the two can differ.
     */
    var currentTranslator = TranslationAndTafseer.URDU

    var isTafseerEnabled = ObservableBoolean(true)
    var alriroSelector: AlriroEnum = AlriroEnum.BUKHARI
    var availableLanguages = ObservableField<List<Language>>()
    var verseStart = ObservableField<Int>()
    var verseEnd = ObservableField<Int>()

    private val rootWordSearchType = 1

    private val exactMatchType = 2
    /**
     * Starts equal to exactMatchType, so searches default to EXACT; any other value makes each
     * search builder choose SIMILAR.
     */
    val matchMode = ObservableInt(2)

    var alriroBookAdapter = HadeesBookAdapter(appSettings.isNightMode(), this)

    var rootWordSortType = ObservableField<RootWordSortType>(RootWordSortType.SORT_BY_SURAT)
    var sortOrder = ObservableField<Sort>(Sort.ASCENDING)

    val alriroEvents = MutableLiveData<Event<HadeesEvent>>()
    val alriroEventsLive: LiveData<Event<HadeesEvent>> = alriroEvents

    var searchedText: String = ""
    /**
     * Default search language; init replaces it when the saved translation's language is English,
     * Urdu, Roman or Hindi.
     */
    var selectedSearchLanguage = ObservableField<Language>(Language.URDU)
    val isQuranTabEnabled = ObservableBoolean(true)
    val isAlriroTabEnabled = ObservableBoolean(false)
    val isRaviTabEnabled = ObservableBoolean(false)
    var searchScreen: SearchScreen = SearchScreen.QURAN
    val isRootWordTabEnabled = ObservableBoolean(true)
    val isEnglishOnly = ObservableBoolean()
    val isArabicOnly = ObservableBoolean()
    val isArabicSelected = ObservableBoolean()
    val isUrduSelected = ObservableBoolean()
    val isRomanSelected = ObservableBoolean()

    val searchItemTouchHelper = SearchItemTouchHelper(SearchSwipeCallback(this))

    val recentSearches = ArrayList<SearchedItems>()

    /**
     * Built during property initialization, before init runs, so it always receives the URDU
     * default even if init later changes selectedSearchLanguage.
     */
    val recentSearchAdapter = MutableLiveData<RecentSearchAdapter>().apply {
        value = RecentSearchAdapter(selectedSearchLanguage.get() ?: Language.URDU, recentSearches, this@QuranSearchViewModel)
    }

    val recentSearchesLive = MutableLiveData<List<String>>()

    /**
     * The lazy properties are created on first access rather than with the view model.
     */
    val deepLink by lazy { MutableLiveData<Event<String>>() }

    val quranSearchAdapter by lazy { QuranSearchAdapter(this) }
    /**
     * Wraps quranSearchAdapter, so that lazy adapter is created as soon as this one is read.
     */
    val quranSearchConcatAdapter by lazy { ConcatAdapter(quranSearchAdapter) }

    val searchTitle = MutableLiveData<Pair<Int, Int?>>()

    val searchTitleLive: LiveData<Pair<Int, Int?>> = searchTitle

    val searchImageUrl = MutableLiveData<String>("")
    val searchImageUrlLive: LiveData<String> = searchImageUrl

    val loaderEvents = MutableLiveData<Event<Boolean>>()
    val loaderEventsLive: LiveData<Event<Boolean>> = loaderEvents

    val quranParamsEvents = MutableLiveData<Event<QuranSearchParams>>()
    val quranParamsEventsLive: LiveData<Event<QuranSearchParams>> = quranParamsEvents

    val resultEvents = MutableLiveData<Event<QuranSearchParams>>()
    val resultEventsLive: LiveData<Event<QuranSearchParams>> = resultEvents

    val verseEvents = MutableLiveData<Event<QuranEvents>>()
    val verseEventsLive: LiveData<Event<QuranEvents>> = verseEvents

    /**
     * pageIndexObservable, not pageIndex, carries PageIndexChangedCallback; writing pageIndex
     * alone notifies nobody.
     */
    val pageEvents = MutableLiveData<Int>()

    val pageIndexObservable = ObservableInt()

    /**
     * One unchecked row per AlriroEnum value, including ALL, sorted by book number so that adapter
     * positions follow number order.
     */
    init {
        for (alriroEnum in AlriroEnum.values()) {
            alriroBookAdapter.items.add(SelectedAlriroModel(ObservableBoolean(false), alriroEnum))
        }
        alriroBookAdapter.items.sortBy { it.alriroEnum.number }
        // Callbacks are registered before selectedTranslation is set below, so
        // TranslationChangedCallback fires for the saved translation;
        // SearchLanguageChangedCallback is registered after the language is set and does not fire
        // for it.
        pageIndexObservable.addOnPropertyChangedCallback(PageIndexChangedCallback(this))
        selectedIndex.addOnPropertyChangedCallback(SelectedIndexChangedCallback(this))
        val surahList: ArrayList<SurahAndParahModel> = quranDataSource.getSurahList()
        surahListAdapter.dataList = surahList
        surahListAdapter.notifyDataSetChanged()
        isSearchEnabled.addOnPropertyChangedCallback(SearchEnabledChangedCallback(this))
        selectedTranslation.addOnPropertyChangedCallback(TranslationChangedCallback(this))
        surahIndex.addOnPropertyChangedCallback(SurahIndexChangedCallback(this))
        searchType.addOnPropertyChangedCallback(SearchTypeChangedCallback(this))
        selectedLanguageIndex.addOnPropertyChangedCallback(LanguageIndexChangedCallback(this))
        val savedTranslation = quranDataSource.getSelectedTranslation()
        // A saved translation with an empty dbColumnName counts as none saved, and URDU is used
        // instead.
        if (savedTranslation.dbColumnName.isEmpty()) {
            selectedTranslation.set(TranslationAndTafseer.URDU)
        } else {
            selectedTranslation.set(savedTranslation)
        }
        // For any other language, such as Arabic, the search language keeps its URDU default.
        selectedTranslation.get()?.let { translation ->
            if (translation.language == Language.ENGLISH || translation.language == Language.URDU
                || translation.language == Language.ROMAN || translation.language == Language.HINDI
            ) {
                selectedSearchLanguage.set(translation.language)
            }
        }
        // Fills translations asynchronously; until it completes, loadTranslationList finds no
        // translations.
        getDownloadedTranslatorList()
        isProgressVisible.addOnPropertyChangedCallback(ProgressChangedCallback(this))
        selectedSearchLanguage.addOnPropertyChangedCallback(SearchLanguageChangedCallback(this))
        isRaviTabEnabled.addOnPropertyChangedCallback(RaviTabChangedCallback(this))
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this adapter is
     * assigned only after the init block above has finished.
     */
    var quranPagerAdapter = QuranResultPagerAdapter(this)

    private fun getDownloadedTranslatorList() {
        // Runs in a standalone scope on IO rather than viewModelScope, so clearing the view model
        // does not cancel it.
        CoroutineScope(ioDispatcher).launch {
            translations = translationRepository.getDownloadedTranslations()
        }
    }

    override fun onAlriroBookSelectionChanged(position: Int, isChecked: Boolean) {
        // Acts only when isChecked is false; a true value is ignored.
        if (!isChecked) {
            selectedAlriroBook.set(position)
            // The adapter position picks the book shown at that row of the adapter.
            alriroSelector = alriroBookAdapter.items[position].alriroEnum
            // Asks the screen to offer downloading the book just stored in alriroSelector.
            uiEvents.value = Event(QuranEvents.ASK_TO_DOWNLOAD_ALRIRO_BOOK)
        }
    }

    override fun onSearchedItemClicked(item: SearchedItems) {
        // Restores a tapped recent search into the fields; other search types ignore the tap.
        when (searchType.get()) {
            SearchTypes.QURAN -> {
                // A null translation language is written as it is, since ObservableField accepts
                // null.
                selectedSearchLanguage.set(item.translation?.language)
                searchQuery.set(item.searchedQuery)
                selectedTranslation.set(item.translation)
            }

            SearchTypes.ALRIRO, SearchTypes.ALRIRO_ARABIC -> {
                item.hadeesbook?.let {
                    alriroSelector = it
                    // Book numbers are one-based and selectedAlriroBook is zero-based: book 1
                    // selects index 0.
                    selectedAlriroBook.set(it.number - 1)
                }
                // The book is restored before the query, and only if the item carries one;
                // otherwise the current book selection stays.
                searchQuery.set(item.searchedQuery)
            }

            else -> {}
        }
    }

    /**
     * ALL is dropped even when checked, so a list with only ALL checked yields an empty result and
     * the search branches report EMPTY_SELECTED_ALRIRO_BOOK_LIST.
     */
    fun getSelectedAlriro(): List<AlriroEnum> =
        alriroBookAdapter.items
            .filter { it.isChecked.get() }
            .filter { it.alriroEnum != AlriroEnum.ALL }
            .map { it.alriroEnum }

    fun onSearchResultClicked(position: Int, alriroNameResId: Int) {
        // The keyboard is hidden and the recent search saved before either branch runs.
        uiEvents.value = Event(QuranEvents.HIDE_KEYBOARD)
        if (::quranSearchParams.isInitialized) {
            quranRepository.saveRecentSearch(quranSearchParams)
        }
        pageIndex = position
        // Every type other than QURAN takes the alriro path and returns early.
        if (searchType.get() != SearchTypes.QURAN) {
            val alriroEnum = AlriroEnum.values().firstOrNull { it.nameResourceId == alriroNameResId }
            // alriroEnum is null when no book has this name resource.
            alriroSearchParams?.selectedAlriroEnum = alriroEnum
            // The recent search is saved only when both alriroSearchParams and alriroViewModel
            // exist.
            alriroSearchParams?.let { alriroViewModel?.saveRecentSearch(it) }
            alriroViewModel?.allAdapter?.selectedPosition?.set(pageIndex)
            proceedToAlriroList()
            return
        }
        // getOrNull ignores a position past the end of quranModels instead of throwing.
        quranModels?.getOrNull(position)?.isSelected = true
        resultEvents.value = Event(quranSearchParams)
        // Pushes the stored quranModels to observers; onSearchResults does this only for searches
        // started from the result screen.
        updateQuranSearchResults()
        uiEvents.value = Event(QuranEvents.NAV_TO_SEARCH_RESULT)
    }

    /**
     * Storing the params and switching searchType to BY_ROOT_WORD happen before the search, so
     * SearchTypeChangedCallback sees the new type first.
     */
    fun searchInRootWord(quranSearchParams: QuranSearchParams) {
        this.quranSearchParams = quranSearchParams
        searchType.set(SearchTypes.BY_ROOT_WORD)
        isProgressVisible.set(true)
        CoroutineScope(ioDispatcher).launch {
            arabicWithTranslations = quranRepository.searchByRootWord(quranSearchParams)
            arabicWithTranslations?.let {
                // The adapter list is replaced, not appended, on Main, because RecyclerView
                // adapters must be changed on the main thread.
                withContext(Dispatchers.Main) {
                    rootWordAdapter.items.clear()
                    rootWordAdapter.items.addAll(it)
                    rootWordAdapter.notifyDataSetChanged()
                    isProgressVisible.set(false)
                }
            }
        }
    }

    /**
     * Each branch validates searchQuery before starting work. Quran and root-word searches raise
     * isProgressVisible first and lower it on the error path; alriro branches leave progress to
     * searchByTextInAlriro.
     */
    fun onSearchClicked() {
        when (searchType.get()) {
            SearchTypes.QURAN -> {
                // A null query returns with no error, while a blank one sets EMPTY_QUERY below.
                if (searchQuery.get() == null) return
                isProgressVisible.set(true)
                quranSearchParams = QuranSearchParams()
                quranSearchParams.translation = selectedTranslation.get()
                // The same text is stored as both textToBeSearch and query.
                quranSearchParams.textToBeSearch = searchQuery.get().toString()
                quranSearchParams.query = searchQuery.get().toString()
                quranSearchParams.resultType = if (matchMode.get() == exactMatchType) QuranSearchParams.ResultType.EXACT else QuranSearchParams.ResultType.SIMILAR
                
                // Blank check: "   " is rejected here, while the root-word branch checks only for
                // empty and lets "   " through.
                if (quranSearchParams.textToBeSearch.isNullOrBlank()) {
                    isProgressVisible.set(false)
                    inputError.set(InputErrorType.EMPTY_QUERY)
                    return
                }
                searchQuranByWord(quranSearchParams, false)
            }

            SearchTypes.BY_ROOT_WORD -> {
                isProgressVisible.set(true)
                quranSearchParams = QuranSearchParams()
                // orEmpty turns a null query into "", so null and empty both end in EMPTY_QUERY.
                quranSearchParams.textToBeSearch = searchQuery.get().orEmpty()
                if (quranSearchParams.textToBeSearch.isNullOrEmpty()) {
                    isProgressVisible.set(false)
                    inputError.set(InputErrorType.EMPTY_QUERY)
                    return
                }
                searchInRootWord(quranSearchParams)
            }

            SearchTypes.ALRIRO -> {
                if (getSelectedAlriro().isEmpty()) {
                    uiEvents.value = Event(QuranEvents.EMPTY_SELECTED_ALRIRO_BOOK_LIST)
                    return
                }
                // The book check runs first, so an empty book list is reported even when the query
                // is also empty.
                if (searchQuery.get().isNullOrEmpty()) return
                alriroSearchParams = AlriroSearchParams(
                    AlriroSearchType.TEXT,
                    if (alriroSelector != AlriroEnum.ALL) getSelectedAlriro() else listOf(alriroSelector),
                    searchQuery.get().toString()
                ).apply {
                    this.resultType = if (matchMode.get() == exactMatchType) QuranSearchParams.ResultType.EXACT else QuranSearchParams.ResultType.SIMILAR
                }
                searchByTextInAlriro(alriroSearchParams!!)
            }

            SearchTypes.BY_ALRIRO_RAVI -> {
                if (getSelectedAlriro().isEmpty()) {
                    uiEvents.value = Event(QuranEvents.EMPTY_SELECTED_ALRIRO_BOOK_LIST)
                    return
                }
                if (searchQuery.get().isNullOrEmpty()) return
                // The Ravi and Arabic branches differ from the text branch only in search type and
                // in always sending the checked books.
                alriroSearchParams = AlriroSearchParams(
                    AlriroSearchType.RAVI,
                    getSelectedAlriro(),
                    searchQuery.get().toString()
                ).apply {
                    this.resultType = if (matchMode.get() == exactMatchType) QuranSearchParams.ResultType.EXACT else QuranSearchParams.ResultType.SIMILAR
                }
                searchByTextInAlriro(alriroSearchParams!!)
            }

            SearchTypes.ALRIRO_ARABIC -> {
                if (getSelectedAlriro().isEmpty()) {
                    uiEvents.value = Event(QuranEvents.EMPTY_SELECTED_ALRIRO_BOOK_LIST)
                    return
                }
                if (searchQuery.get().isNullOrEmpty()) return
                alriroSearchParams = AlriroSearchParams(
                    AlriroSearchType.ARABIC,
                    getSelectedAlriro(),
                    searchQuery.get().toString()
                ).apply {
                    this.resultType = if (matchMode.get() == exactMatchType) QuranSearchParams.ResultType.EXACT else QuranSearchParams.ResultType.SIMILAR
                }
                searchByTextInAlriro(alriroSearchParams!!)
            }

            SearchTypes.BY_ALRIRO_NUMBER -> {
                if (getSelectedAlriro().isEmpty()) {
                    uiEvents.value = Event(QuranEvents.EMPTY_SELECTED_ALRIRO_BOOK_LIST)
                    return
                }
                if (searchQuery.get().isNullOrEmpty()) {
                    isProgressVisible.set(false)
                    inputError.set(InputErrorType.EMPTY_QUERY)
                    return
                }
                // The keyboard is hidden before validation, so it closes even when the number is
                // rejected.
                uiEvents.value = Event(QuranEvents.HIDE_KEYBOARD)
                alriroSearchParams = AlriroSearchParams(
                    AlriroSearchType.ALRIRO_NUMBER,
                    getSelectedAlriro(),
                    searchQuery.get().toString()
                )
                
                // Validate alriro number
                val isValid = try {
                    // toInt throws NumberFormatException for input such as "12a", which the catch
                    // turns into INVALID_NUMBER.
                    val number = alriroSearchParams!!.query?.toInt()
                    val selectedAlriroList = getSelectedAlriro()
                    when {
                        // A number is rejected only when no selected book reaches it. With two
                        // books of 7563 and 3033 alriro, 5000 passes because the first book covers
                        // it.
                        number != null && selectedAlriroList.none { it.totalAlriro >= number } -> {
                            inputError.set(InputErrorType.ALRIRO_NUMBER)
                            false
                        }
                        // Zero passes the range check above, since every count is at least 0, so
                        // here it is rejected unless MUSLIM is among the selected books.
                        number == 0 && selectedAlriroList.none { it == AlriroEnum.MUSLIM } -> {
                            inputError.set(InputErrorType.NO_RECORD_FOUND)
                            false
                        }
                        else -> true
                    }
                } catch (e: Exception) {
                    inputError.set(InputErrorType.INVALID_NUMBER)
                    false
                }
                
                if (isValid) {
                    alriroSearchParams?.let {
                        // The search runs with the app language and is skipped when
                        // alriroViewModel is null.
                        alriroViewModel?.searchByAlriroNumber(it, LanguageUtils.getAppLanguage(context))
                    }
                }
            }

            SearchTypes.BY_VERSE -> {
                // A null query does nothing, and no error is set.
                searchQuery.get()?.let { query ->
                    try {
                        // The surah at index 8 is counted one verse lower
                        ayatNumber = query.toInt().let {
                            if (surahIndex.get() == 8) it - 1 else it
                        }
                        // An empty or non-numeric query throws from toInt and is reported as
                        // INVALID_NUMBER. A number below 1 or above the surah's totalVerse gives
                        // AYAT_NUMBER.
                        if (query.isNotEmpty() && (query.toInt() < 1 || ayatNumber > surahListAdapter.dataList[surahIndex.get()].totalVerse)) {
                            // The screen gets both a NO_AYAT_ERROR event and the AYAT_NUMBER input
                            // error.
                            uiEvents.value = Event(QuranEvents.NO_AYAT_ERROR)
                            inputError.set(InputErrorType.AYAT_NUMBER)
                        } else {
                            // Clearing the error removes any message left by an earlier invalid
                            // entry before navigation by ayatNumber is requested.
                            inputError.set(null)
                            uiEvents.value = Event(QuranEvents.NAV_BY_AYAT)
                        }
                    } catch (e: Exception) {
                        inputError.set(InputErrorType.INVALID_NUMBER)
                    }
                }
            }

            else -> {}
        }
    }
     /**
      * Toggles the order. ASCENDING is reversed and becomes DESCENDING; DESCENDING is sorted by
      * surah, verse and word and becomes ASCENDING. SORT_BY_WORD forces the second path, and the
      * type always ends as SORT_BY_SURAT.
      */
     fun sortRootWords() {
        if (rootWordSortType.get() == RootWordSortType.SORT_BY_WORD) {
            sortOrder.set(Sort.DESCENDING)
        }
        
        when (sortOrder.get()) {
            Sort.ASCENDING -> {
                rootWordAdapter.items.reverse()
                sortOrder.set(Sort.DESCENDING)
            }

            else -> {
                rootWordAdapter.items.sortWith(
                    compareBy<ArabicWithTranslation>(
                        { it.surahNumber },
                        { it.verseNumber },
                        { it.wordNumber }
                    )
                )
                sortOrder.set(Sort.ASCENDING)
            }
        }
        rootWordSortType.set(RootWordSortType.SORT_BY_SURAT)
        rootWordAdapter.notifyDataSetChanged()
    }

    fun updateSurahTitle() {
        // surahIndex must be a valid index into dataList; a surah with 7 verses gives "<name> 1 -
        // 7".
        surahTitle.set("${surahListAdapter.dataList[surahIndex.get()].surahParahNameEng} 1 - ${surahListAdapter.dataList[surahIndex.get()].totalVerse}")
    }

    fun updateSearchTitle() {
        selectedTranslation.get()?.let { translation ->
            searchTitle.postValue(Pair(R.string.search_in, translation.displayNameResourceId))
            searchImageUrl.postValue(translation.imageUrl)
        }
    }


    /**
     * The language comes from availableLanguages at selectedLanguageIndex; an index out of range
     * gives null, which matches only translations whose language is null.
     */
    fun loadTranslationList() {
        // Use domain TranslationAndTafseer items and filter by selected language
        val items: List<TranslationAndTafseer> = translations
            ?.filter { it.language == availableLanguages.get()?.getOrNull(selectedLanguageIndex.get()) }
            ?: emptyList()
        val t = items.filter { !it.tafseer }
        val f = items.filter { it.tafseer }
        val translationAdapterItems = ArrayList<Any>()
        // The adapter list mixes string-resource headers and translations: two translations and
        // one tafseer give [translation, t1, t2, tafseer, f1], and the tafseer header appears only
        // when a tafseer exists.
        translationAdapterItems.add(R.string.translation)
        translationAdapterItems.addAll(t)
        if (f.isNotEmpty()) {
            translationAdapterItems.add(R.string.tafseer)
            translationAdapterItems.addAll(f)
        }
        translationAdapter.items = translationAdapterItems
        translationAdapter.notifyDataSetChanged()
    }

    /**
     * Reads quranSearchParams, so it must have been set first; nothing happens while quranModels
     * is null.
     */
    fun updateQuranSearchResults() {
        quranModels?.let { currentList ->
            quranParamsEvents.value = Event(quranSearchParams)
            resultCount.set(currentList.size)
            // Only plain Quran searches ask the reader to take up the search params.
            if (searchType.get() == SearchTypes.QURAN) {
                verseEvents.value = Event(QuranEvents.SET_READING_QURAN_PARAMS)
            }
            viewModelScope.launch(Dispatchers.Main) {
                resultCountMessage.value = Pair(R.string.no_of_records_found, currentList.size)
            }
        }
    }

    override fun onSearchItemLongPressed(item: SearchedItems) {
        alriroEvents.value = Event(HadeesEventItem(item))
    }

    override fun onTranslationSelectionRequested() {
        alriroEvents.value = Event(HadeesEventTranslation)
    }

    fun clearSearch() {
        // Empties the result pager, the search list, the verse list and the alriro pages, then
        // resets the verse range and the result message.
        quranPagerAdapter.submitItems(ArrayList())
        quranSearchAdapter.clear()
        verseEvents.value = Event(QuranEvents.CLEAR_VERSES_LIST)
        // An empty map clears the alriro pages.
        alriroViewModel?.alriroPagerAdapter?.setResults(hashMapOf())
        verseStart.set(null)
        verseEnd.set(null)
        resultCountMessage.value = Pair(R.string.search, null)
    }

    fun proceedToAlriroList() {
        // The params are saved before navigation is requested; with no checked book the screen is
        // told instead.
        if (getSelectedAlriro().isNotEmpty()) {
            alriroSearchParams?.let{alriroRepository.saveSearchParams(it)}
            alriroViewModel?.navigateToAlriroList()
        } else {
            uiEvents.value = Event(QuranEvents.EMPTY_SELECTED_ALRIRO_BOOK_LIST)
        }
    }

    /**
     * Each flow emits one list read from the repository on IO.
     */
    private fun getAlriroSearchList(language: Language): Flow<List<SearchedItems>> =
        flow {
            emit(alriroRepository.getRecentSearches(language))
        }.flowOn(ioDispatcher)


    private fun getSearchList(language: Language): Flow<List<SearchedItems>> =
        flow {
            emit(quranRepository.getRecentSearches(language))
        }.flowOn(ioDispatcher)

    @OptIn(ExperimentalCoroutinesApi::class)
    fun loadRecentAndTopTrendSearches() {
        // Cancelling first stops a late result for the previous language from being appended after
        // the list is cleared.
        recentSearchesJob?.cancel()
        recentSearches.clear()
        val language = selectedSearchLanguage.get() ?: Language.URDU

        when (searchType.get()) {
            SearchTypes.QURAN -> {
                recentSearchesJob = getSearchList(language)
                    .mapLatest { it ->
                        recentSearches.addAll(it)
                        recentSearchAdapter.value?.notifyDataSetChanged()
                    }
                    .launchIn(viewModelScope)
            }

            SearchTypes.ALRIRO, SearchTypes.ALRIRO_ARABIC -> {
                // English when isEnglishOnly is set; otherwise Arabic only when the root-word tab
                // is off and Arabic is selected. Since isRootWordTabEnabled defaults to true, Urdu
                // is the usual result.
                val lang = when {
                    isEnglishOnly.get() -> Language.ENGLISH
                    isRootWordTabEnabled.get() || !isArabicSelected.get() -> Language.URDU
                    else -> Language.ARABIC
                }

                recentSearchesJob = getAlriroSearchList(lang)
                    .mapLatest { it ->
                        recentSearches.addAll(it)
                        recentSearchAdapter.value?.notifyDataSetChanged()
                    }
                    .launchIn(viewModelScope)
            }

            else -> {}
        }

        // Refreshes straight away so the cleared list shows before the repository answers.
        recentSearchAdapter.value?.notifyDataSetChanged()
    }

    fun searchQuranByWord(
        params: QuranSearchParams,
        searchFromResultScreen: Boolean = false
    ) {
        // The old list is cleared and the earlier job cancelled before the new search starts, so
        // results of two queries never mix.
        quranSearchAdapter.clear()
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Every emission of the result flow is handled, and each replaces the previous one.
            quranRepository.searchByWord(params).collect { it ->
                onSearchResults(it, searchFromResultScreen)
            }
        }
    }

    private fun onSearchResults(
        results: QuranSearchResults,
        searchFromResultScreen: Boolean
    ) {
        // Results are stored, not shown; unless searchFromResultScreen is true, they reach
        // observers only when onSearchResultClicked calls updateQuranSearchResults.
        quranModels = results.quranModels
        isProgressVisible.set(false)
        if (searchFromResultScreen) {
            updateQuranSearchResults()
        }
    }

    /**
     * Results are fetched on IO and kept in alriroResultsByType. The pager adapter and progress
     * flag are updated on Main.
     */
    fun searchByTextInAlriro(it: AlriroSearchParams) {
        isProgressVisible.set(true)
        // searchJob is shared with searchQuranByWord, so an alriro search also cancels any Quran
        // search still running.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(ioDispatcher) {
            val results = alriroRepository.searchAlriroByText(it)
            alriroResultsByType = results
            withContext(Dispatchers.Main) {
                alriroViewModel?.alriroPagerAdapter?.setResults(results)
                isProgressVisible.set(false)
            }
        }
    }

    fun setSelectedLanguage(language: Language) {
        // Changes the language through the observable, so SearchLanguageChangedCallback is
        // notified.
        selectedSearchLanguage.set(language)
    }

    fun selectTranslator(item: TranslationAndTafseer) {
        // Setting selectedTranslation triggers TranslationChangedCallback; currentTranslator is
        // updated next, and then the translation dialog is asked to close.
        this.selectedTranslation.set(item)
        this.currentTranslator = item
        uiEvents.value = Event(QuranEvents.CLOSE_TRANSLATION_DIALOG)
    }

}
