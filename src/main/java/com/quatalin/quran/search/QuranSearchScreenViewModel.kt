package com.quatalin.quran.search

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableFloat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.ThemeResolver
import app.analytics2.ContentRouter
import app.data.OneTimeValue
import app.inject.LazyServiceHolder
import app.quran.search.SearchAlriroSpinnerAdapter
import app.quran.search.HeaderAndTafseerAdapter
import androidx.databinding.Observable
import com.quatalin.core.common.enums.Language
import app.repository.AiFabRepository
import app.repository.AlriroRepository
import app.repository.DalriBexRepository
import app.repository.QuranReadingRepository
import app.repository.QuranSearchRepository
import com.quatalin.R
import com.quatalin.alriro.AlriroSearchResult
import com.quatalin.alriro.AlriroViewModel
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.AlriroSearchType
import com.quatalin.core.common.enums.AlriroType
import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.common.enums.SearchScreen
import com.quatalin.core.common.enums.SearchTypes
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.models.AlriroSearchParams
import com.quatalin.core.models.AlriroWithTranslation
import com.quatalin.core.models.ArabicWithTranslation
import com.quatalin.core.models.QuranModel
import com.quatalin.core.models.QuranSearchParams
import com.quatalin.core.models.QuranSearchResults
import com.quatalin.core.models.SearchUiModel
import com.quatalin.core.models.SelectedAlriroModel
import adapters.RecentSearchesAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.player.SearchListener
import app.player.ItemStateCallback
import app.quran.search.FeatureListAdapter
import app.quran.search.SearchAdapterManager
import app.quran.search.ClearRecentSearchesAction
import app.quran.search.RemoveRecentSearchAction
import app.quran.search.NoneSearchAction
import com.quatalin.core.models.AlriroTranslation
import app.quran.search.SearchAction
import app.quran.search.SearchResultsAdapter2
import app.quran.search.SearchSuggestionAdapter
import com.quatalin.core.common.enums.RootWordSortType
import com.quatalin.core.common.enums.Sort
import com.quatalin.core.models.SearchedItems
import com.quatalin.core.models.AyatInfoWithArabic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The search screen's view model in the form QuranSearchActivity, its observers and the Koin
 * definition (SearchDefinitions) use. QuranSearchViewModel.kt beside it is an older version of
 * this class and is not built.
 */
class QuranSearchViewModel(
    @JvmField val policyTrigger: LazyServiceHolder,
    @JvmField val appSettings: ThemeResolver,
    @JvmField val quranRepository: QuranSearchRepository,
    @JvmField val alriroRepository: AlriroRepository,
    val dalriBexRepository: DalriBexRepository,
    private val quranReadingRepository: QuranReadingRepository,
    @JvmField val context: Context,
    private val contentRouter: ContentRouter,
    private val aiFabRepository: AiFabRepository
) : ViewModel(), SearchListener, ItemStateCallback {

    /** The input errors SearchBindings.bindError turns into messages. */
    enum class InputErrorType { ALRIRO_NUMBER, SEARCH_KEY, NO_RECORD_FOUND, VALID_NUMBER, VALID_AYAT }

    @JvmField var alriroViewModel: AlriroViewModel? = null
    lateinit var quranSearchParams: QuranSearchParams
    @JvmField var alriroSearchParams: AlriroSearchParams? = null
    val alriroParams: AlriroSearchParams? get() = alriroSearchParams
    @JvmField var searchScreen: SearchScreen = SearchScreen.QURAN
    @JvmField val searchType = ObservableField(SearchTypes.QURAN)
    @JvmField val selectedTranslation = MutableLiveData<TranslationAndTafseer?>()
    /** The typed query; fragment_quran_search (QuranSearchBinding9) binds it two-way. */
    @JvmField val searchText = ObservableField<String>()
    /** The string id of the title and its count, e.g. (no_of_records_found, 12). */
    @JvmField val toolbarTitle = MutableLiveData<Pair<Int, Int?>>()
    @JvmField val selectedAlriroNo = ObservableInt()
    /** Zero-based surah of a search by verse. */
    @JvmField val surahIndex = ObservableInt()
    @JvmField val isProgressVisible = ObservableBoolean(false)
    @JvmField val inputError = ObservableField<InputErrorType?>()
    var quranModels: MutableList<QuranModel>? = null
    val quranResults: List<QuranModel>? get() = quranModels
    /** -1 means no result is selected. */
    var selectedPosition = -1
    var alriroResultsByType: HashMap<AlriroType, List<AlriroWithTranslation>>? = null
    @JvmField val rootWordResults = MutableLiveData<List<ArabicWithTranslation>>()
    var searchJob: Job? = null

    @JvmField val events = MutableLiveData<OneTimeValue<QuranEvents>>()
    @JvmField val rootWordNavigationEvent = MutableLiveData<OneTimeValue<QuranEvents>>()
    @JvmField val navigateToReadingEvent = MutableLiveData<OneTimeValue<QuranEvents>>()
    @JvmField val promoActionEvent = MutableLiveData<OneTimeValue<QuranEvents>>()
    /** Carries whether a Quran search is active in the reader. */
    @JvmField val activityEvent = MutableLiveData<OneTimeValue<Boolean>>()
    @JvmField val actionEvent = MutableLiveData<OneTimeValue<QuranSearchParams>>()
    @JvmField val activityActionEvent = MutableLiveData<OneTimeValue<QuranSearchParams>>()

    /** Every book, ordered by book number; ALL is first. */
    val alriroSelectionAdapter = SearchAlriroSpinnerAdapter(this, appSettings.isDarkModeActive()).apply {
        AlriroEnum.values().sortedBy { it.number }.forEach { items.add(SelectedAlriroModel(ObservableBoolean(false), it)) }
    }

    init {
        selectedTranslation.value = quranReadingRepository.getSelectedTranslation()
    }

    /** The selected translator's image (the search box's avatar). */
    @JvmField val avatarUrl = MutableLiveData<String>(selectedTranslation.value?.imageUrl)

    fun selectTranslator(item: TranslationAndTafseer) {
        selectedTranslation.value = item
        avatarUrl.value = item.imageUrl
    }

    /** The books checked in the selection, ALL left out. */
    fun getSelectedAlriro(): List<AlriroEnum> =
        alriroSelectionAdapter.items.filter { it.isChecked.get() && it.alriroEnum != AlriroEnum.ALL }.map { it.alriroEnum }

    /**
     * Searches the Quran. fromResultScreen (the search box and its results screen) only lists the
     * results, and a tapped one opens the reader; otherwise the first answer opens the reader.
     */
    fun searchQuran(params: QuranSearchParams, fromResultScreen: Boolean) {
        quranSearchParams = params
        if (params.textToBeSearch.isNullOrBlank()) {
            inputError.set(InputErrorType.SEARCH_KEY)
            return
        }
        if (params.query.isEmpty()) params.query = params.textToBeSearch.orEmpty()
        if (params.translation == null) params.translation = selectedTranslation.value
        searchType.set(SearchTypes.QURAN)
        isProgressVisible.set(true)
        quranModels = ArrayList()
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            quranRepository.searchInQuran(params).collect { result ->
                isProgressVisible.set(false)
                when (result) {
                    is QuranSearchResults.SearchResults -> {
                        result.translator?.let { if (selectedTranslation.value != it) selectTranslator(it) }
                        quranModels = result.searchResults.filterIsInstance<SearchUiModel.QuranResults>()
                            .flatMap { it.quranResults }.toMutableList()
                    }
                    is QuranSearchResults.QuranResults -> {
                        result.translator?.let { if (selectedTranslation.value != it) selectTranslator(it) }
                        quranModels?.addAll(result.searchResults)
                    }
                    is QuranSearchResults.Error -> inputError.set(InputErrorType.NO_RECORD_FOUND)
                    else -> return@collect
                }
                if (quranModels.isNullOrEmpty()) {
                    inputError.set(InputErrorType.NO_RECORD_FOUND)
                } else {
                    inputError.set(null)
                    quranRepository.setSearchActive(true)
                    // Listed under the recent searches the next time the box is empty.
                    quranRepository.setSearchParams(params)
                    activityEvent.value = OneTimeValue(true)
                }
                updateQuranSearchResults()
                if (!fromResultScreen) navigateToReadingEvent.value = OneTimeValue(QuranEvents.NAVIGATE_TO_READING_QURAN)
            }
        }
    }

    /** Hands the found verses to the reader and shows their count in the title. */
    fun updateQuranSearchResults() {
        val list = quranModels ?: return
        promoActionEvent.value = OneTimeValue(QuranEvents.SET_READING_QURAN_PARAMS)
        toolbarTitle.value = Pair(R.string.no_of_records_found, list.size)
        // The search box shows the count on the radio of the result type searched.
        val similar = ::quranSearchParams.isInitialized && quranSearchParams.resultType == QuranSearchParams.ResultType.SIMILAR
        (if (similar) similarCount else exactCount).set(list.size)
    }

    /** Looks the root word up and opens the root-word results when there are any. */
    fun searchRootWord(params: QuranSearchParams) {
        quranSearchParams = params
        searchType.set(SearchTypes.BY_ROOT_WORD)
        if (params.textToBeSearch.isNullOrEmpty()) {
            inputError.set(InputErrorType.SEARCH_KEY)
            return
        }
        isProgressVisible.set(true)
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val list = withContext(Dispatchers.IO) { quranRepository.searchByRootWords(params) } as List<ArabicWithTranslation>
            isProgressVisible.set(false)
            // The root-word list page (item_root_words_list): one row per word of that root.
            results.items.clear()
            list.forEach { ayat -> ayat.arabicWords.filter { it.root == params.textToBeSearch }.forEach { results.items.add(AyatInfoWithArabic(ayat.quran, it)) } }
            results.notifyDataSetChanged()
            rootWordResults.value = list
            if (list.isEmpty()) {
                inputError.set(InputErrorType.NO_RECORD_FOUND)
            } else {
                inputError.set(null)
                toolbarTitle.value = Pair(R.string.no_of_records_found, list.size)
                rootWordNavigationEvent.value = OneTimeValue(QuranEvents.NAV_TO_ROOT_WORDS)
            }
        }
    }

    /** Searches the alriro books of params and hands the grouped results to the alriro screen. */
    fun searchAlriro(params: AlriroSearchParams) {
        alriroSearchParams = params
        val openList = openAlriroList
        isProgressVisible.set(true)
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            alriroRepository.alriroSearchedList(params, params.language) { result ->
                // Launched in the search's own job, so a later search's cancel drops this result.
                launch(Dispatchers.Main) {
                    when (result) {
                        is AlriroSearchResult.Loading -> isProgressVisible.set(result.isLoading == true)
                        is AlriroSearchResult.Error -> inputError.set(InputErrorType.NO_RECORD_FOUND)
                        is AlriroSearchResult.Success -> {
                            val data = result.data ?: hashMapOf()
                            alriroResultsByType = data
                            val count = data[AlriroType.ALL]?.size ?: 0
                            inputError.set(if (count == 0) InputErrorType.NO_RECORD_FOUND else null)
                            toolbarTitle.value = Pair(R.string.no_of_records_found, count)
                            alriroViewModel?.setAlriroSearchParams(params)
                            alriroViewModel?.updateSearchListAdapter(data, params)
                            if (openList && count > 0) alriroViewModel?.navigateToAlriroList()
                        }
                    }
                }
            }
        }
    }

    /** The search action for the current search type and searchText. */
    fun performSearch() {
        val query = searchText.get()?.trim()
        if (query.isNullOrEmpty()) {
            inputError.set(InputErrorType.SEARCH_KEY)
            return
        }
        when (val type = searchType.get()) {
            SearchTypes.BY_ROOT_WORD -> searchRootWord(QuranSearchParams().apply { textToBeSearch = query })
            SearchTypes.ALRIRO, SearchTypes.ALRIRO_ARABIC, SearchTypes.BY_ALRIRO_RAVI, SearchTypes.BY_ALRIRO_NUMBER -> {
                val books = getSelectedAlriro()
                if (books.isEmpty()) {
                    events.value = OneTimeValue(QuranEvents.EMPTY_SELECTED_ALRIRO_BOOK_LIST)
                    return
                }
                val searchBy = when (type) {
                    SearchTypes.ALRIRO_ARABIC -> AlriroSearchType.ARABIC
                    SearchTypes.BY_ALRIRO_RAVI -> AlriroSearchType.RAVI
                    SearchTypes.BY_ALRIRO_NUMBER -> AlriroSearchType.ALRIRO_NUMBER
                    else -> AlriroSearchType.TEXT
                }
                val params = AlriroSearchParams(searchBy, books, query)
                if (searchSwitchChecked.value != true) languageFilter.value?.let { params.language = it }
                // A text search is made in the language of the Urdu / English radio; similar or exact as the result type radio says.
                if (type == SearchTypes.ALRIRO && searchSwitchChecked.value != true) params.language = if (isEnglishAlriroChecked.get()) Language.ENGLISH else Language.URDU
                params.resultType = if (selectedResultType.get() == similarResultType) QuranSearchParams.ResultType.SIMILAR else QuranSearchParams.ResultType.EXACT
                if (type == SearchTypes.BY_ALRIRO_NUMBER) {
                    if (query.toIntOrNull() == null) {
                        inputError.set(InputErrorType.VALID_NUMBER)
                        return
                    }
                    alriroSearchParams = params
                    if (books.none { it.totalAlriro >= query.toInt() }) {
                        inputError.set(InputErrorType.ALRIRO_NUMBER)
                        return
                    }
                    inputError.set(null)
                    alriroViewModel?.searchByAlriroNumber(params, params.language)
                } else {
                    searchAlriro(params)
                }
            }
            SearchTypes.BY_VERSE -> {
                // The surah at index 8 is counted one verse lower.
                val ayatNumber = query.toIntOrNull()?.let { if (surahIndex.get() == 8) it - 1 else it }
                if (ayatNumber == null) {
                    inputError.set(InputErrorType.VALID_NUMBER)
                    return
                }
                viewModelScope.launch {
                    if (query.toInt() < 1 || ayatNumber > quranReadingRepository.getAyatCount(surahIndex.get() + 1)) {
                        events.value = OneTimeValue(QuranEvents.NO_AYAT_ERROR)
                        inputError.set(InputErrorType.VALID_AYAT)
                    } else {
                        inputError.set(null)
                        ayatIndex = ayatNumber
                        events.value = OneTimeValue(QuranEvents.NAV_BY_AYAT)
                    }
                }
            }
            else -> searchQuran(QuranSearchParams().apply {
                textToBeSearch = query
                this.query = query
                resultType = if (selectedResultType.get() == similarResultType) QuranSearchParams.ResultType.SIMILAR else QuranSearchParams.ResultType.EXACT
                translation = selectedTranslation.value
            }, true)
        }
    }

    /* The translator sheet (QuranSearchFragment2, fragment_search_translation_name_list_dialog). */

    /** The downloaded translations and tafseers the sheet offers. */
    var translations: List<TranslationAndTafseer>? = null

    /** The languages of those, one entry each (the sheet's spinner). */
    @JvmField val spinnerItems = ObservableField<List<Language>>()

    /** The spinner's position in spinnerItems; a change lists that language's translators. */
    @JvmField val selectedLanguageIndex = ObservableInt().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = loadTranslationList()
        })
    }

    /** The sheet's list: a translation header and rows, then a tafseer header and rows when there are any. */
    @JvmField val searchAdapter = HeaderAndTafseerAdapter().also { it.viewModel = this }

    /** Loads the downloaded translators and lists those of the selected language. */
    fun loadData() {
        viewModelScope.launch {
            translations = withContext(Dispatchers.IO) { quranReadingRepository.getTranslationsList().filter { it.downloaded } }
            spinnerItems.set(translations?.map { it.language }?.distinct())
            loadTranslationList()
        }
    }

    fun loadTranslationList() {
        val language = spinnerItems.get()?.getOrNull(selectedLanguageIndex.get())
        val items = translations?.filter { it.language == language }.orEmpty()
        val rows = ArrayList<Any>()
        rows.add(R.string.translation)
        rows.addAll(items.filter { !it.tafseer })
        val tafseers = items.filter { it.tafseer }
        if (tafseers.isNotEmpty()) {
            rows.add(R.string.tafseer)
            rows.addAll(tafseers)
        }
        searchAdapter.items = rows
        searchAdapter.notifyDataSetChanged()
    }

    /* The search box screen: QuranSearchFragment with fragment_quran_search (QuranSearchBinding9). */

    /** The typed query (the field the search box binds). */
    val query: ObservableField<String> get() = searchText
    /** The query when the screen was left, so that a recreated screen does not search it again. */
    var lastQuery: String? = null
    /** The title the activity shows: (string id, count). */
    val pendingState: MutableLiveData<Pair<Int, Int?>> get() = toolbarTitle
    /** The screen's events (keyboard, voice input, translator sheet, result screen, AI search). */
    val languageEvents: LiveData<OneTimeValue<QuranEvents>> get() = events
    /** The dialogs the search box asks for: remove one or all recent searches, the alriro download. */
    @JvmField val searchResults = MutableLiveData<OneTimeValue<SearchAction>>()
    /** Download progress in percent (the fragment's loading dialog). */
    @JvmField val downloadEvents = MutableLiveData<Int>()
    /** Links to open in the browser. */
    @JvmField val oneTimeResult = MutableLiveData<OneTimeValue<String>>()
    /** The search box hint: (format string id, argument string id). */
    @JvmField val queryEvents = MutableLiveData<Pair<Int, Int>>()
    @JvmField val searchHint = ObservableField<String>()
    /** The reading repository, which knows the language of the selected translation. */
    val languageRepository: QuranReadingRepository get() = quranReadingRepository
    /** The search language as the language tabs (item_search_round_tabs) show it; follows languageFilter. */
    @JvmField val selectedLanguage = ObservableField<Language>()
    /**
     * The search language: the recent searches are listed in it, and an alriro search uses it
     * unless the "all languages" switch (searchSwitchChecked) is on. Setting it lists them.
     */
    @JvmField val languageFilter = object : MutableLiveData<Language>() {
        override fun setValue(value: Language?) {
            super.setValue(value)
            selectedLanguage.set(value)
            value?.let { loadRecentSearches(it) }
        }
    }
    /** item_alriro_search's switch: on searches the alriro books in every language. */
    @JvmField val searchSwitchChecked = MutableLiveData(false)
    /** The user has used that switch. */
    @JvmField val switchTouched = MutableLiveData(false)
    /** The root-word explanation's text size (saved as the word font size); the root-word pager's fontScale. */
    @JvmField val fontSize = ObservableFloat(quranReadingRepository.getWordFontSize())
    @JvmField val fontScale = fontSize
    /** The text size the root-word page shows. */
    @JvmField val textSize = MutableLiveData<Float>()
    /** The lughaat text the root-word explanation shares (SHARE_LUGAT). */
    @JvmField var shareText: String? = null
    /** The recent and trending searches (item_header_recent_searches / item_recent_searches rows). */
    @JvmField val recentSearchesAdapter = MutableLiveData<RecentSearchesAdapter>()
    /** The bigram and trigram suggestions for the typed Quran query. */
    @JvmField val biAndTrigramSuggestions = MutableLiveData<List<String>>()
    @JvmField val suggestionsAdapter = SearchSuggestionAdapter().also { it.viewModel = this }
    @JvmField val suggestionAdapter = suggestionsAdapter
    val quranSearchAdapterHolder: SearchSuggestionAdapter get() = suggestionsAdapter
    /** The alriro books to search in (the search box's book spinner). */
    @JvmField val alriroBookAdapter = alriroSelectionAdapter
    @JvmField val featureFlags = aiFabRepository
    @JvmField val analytics = contentRouter

    /** The speech recognizer's language and its name for the prompt, set with the search type. */
    @JvmField var languageCode = "ur-PK"
    @JvmField var languageName = "Urdu"

    /* Search type radios (two-way bound); QuranTypeListener / AlriroTypeListener set searchType from them. */
    @JvmField val isTextSearchChecked = ObservableBoolean(true)
    @JvmField val isVerseSearchChecked = ObservableBoolean()
    @JvmField val isRootWordSearchChecked = ObservableBoolean()
    @JvmField val isUrduAlriroChecked = ObservableBoolean(true)
    @JvmField val isEnglishAlriroChecked = ObservableBoolean()
    @JvmField val isArabicAlriroChecked = ObservableBoolean()
    @JvmField val isAlriroNumberChecked = ObservableBoolean()
    @JvmField val isRaviSearchChecked = ObservableBoolean()

    /* Result type (similar / exact words) of a Quran search and the counts shown on the two radios. */
    @JvmField val similarResultType = 0
    @JvmField val exactResultType = 1
    @JvmField val selectedResultType = ObservableInt(exactResultType)
    @JvmField val similarCount = ObservableField<Int>()
    @JvmField val exactCount = ObservableField<Int>()
    @JvmField val showResultTypes = ObservableBoolean()

    /* State of the search box. */
    /** Verse and alriro-number searches take digits. */
    @JvmField val isInputNumber = ObservableBoolean()
    @JvmField val isInputFocused = ObservableBoolean()
    @JvmField val showSearchCard = ObservableBoolean(true)
    @JvmField val showCloseButton = ObservableBoolean()
    @JvmField val showOverlay = ObservableBoolean()
    @JvmField val showStatus = ObservableBoolean()
    @JvmField val isLoading = isProgressVisible

    /*
     * Results shown in the search box screen itself. This version opens the reader and the alriro
     * screen for results (searchQuran / searchAlriro), so these lists stay empty and hidden.
     */
    @JvmField val quranResultsAdapter = MutableLiveData<RecyclerView.Adapter<*>>()
    @JvmField val alriroResultsAdapter: RecyclerView.Adapter<*>? = null
    @JvmField val wordResultsAdapter: RecyclerView.Adapter<*>? = null
    @JvmField val wordResults = MutableLiveData<List<Any>>()
    @JvmField val sortAdapter: android.widget.SpinnerAdapter? = null
    @JvmField val showSort = ObservableBoolean()
    @JvmField val selectedSortPosition = ObservableInt()

    /* The root-word list page (item_root_words_list, QuranSearchBinding6): its sort header state. */
    /** Which header sorted the list last. */
    @JvmField val lastSearch = ObservableField(RootWordSortType.SORT_BY_SURAT)
    /** Its direction. */
    @JvmField val sortBy = ObservableField(Sort.ASCENDING)
    /** The list position to restore. */
    @JvmField var firstVisibleItem = 0
    /** The root-word results (rows: items). */
    @JvmField val results = SearchResultsAdapter2().also { it.viewModel = this; it.items = ArrayList() }

    init {
        // The search box starts with the selected translation's language and translator.
        val translation = selectedTranslation.value
        languageCode = if (translation?.language == Language.ENGLISH) "en-US" else "ur-PK"
        languageName = if (translation?.language == Language.ENGLISH) "English" else "Urdu"
        searchType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val type = searchType.get()
                isInputNumber.set(type == SearchTypes.BY_VERSE || type == SearchTypes.BY_ALRIRO_NUMBER)
                showResultTypes.set(type == SearchTypes.QURAN || type == SearchTypes.ALRIRO || type == SearchTypes.ALRIRO_ARABIC || type == SearchTypes.BY_ALRIRO_RAVI)
            }
        })
    }

    /** The verse a search by verse opens the reader at (NAV_BY_AYAT). */
    @JvmField var ayatIndex = 0
    /** A suggestion card fills the box first; a second tap searches (SearchResultClickListener2). */
    @JvmField val isSuggestionApplied = ObservableBoolean()
    /** The root-word result tapped (AyatClickListener), for the detail screen. */
    @JvmField var selectedAyatIndex = 0

    /**
     * One alriro translation of a download started from the search box (AlriroDownloadAction) is
     * in. When the last book's (translatedAlriro) is, the progress dialog closes and the search runs
     * again with the downloaded translations.
     */
    fun handleDownloadSuccess(
        alriro: AlriroEnum, translation: AlriroTranslation, language: Language,
        downloadedItems: java.util.LinkedHashMap<*, *>, translatedAlriro: AlriroEnum
    ) {
        @Suppress("UNCHECKED_CAST")
        (downloadedItems as java.util.LinkedHashMap<AlriroEnum, Boolean>)[alriro] = true
        if (alriro == translatedAlriro) {
            searchResults.value = OneTimeValue(NoneSearchAction.INSTANCE)
            performSearch()
        }
    }

    /** A translation download failed: the progress dialog closes and the failure is told. */
    fun onDownloadFailed(translatedAlriro: AlriroEnum, alriro: AlriroEnum) {
        searchResults.value = OneTimeValue(NoneSearchAction.INSTANCE)
        events.value = OneTimeValue(QuranEvents.FAILED_TO_DOWNLOAD_ALRIRO_BOOK)
    }

    /* Names the search box's Java handlers and bindings read for members above. */
    /** True while the alriro download question is on screen (SearchDialogShowListener / AlriroDismissListener). */
    @JvmField val isDialogShown = MutableLiveData<Boolean>()
    @JvmField val alriroAdapter = alriroSelectionAdapter
    /** The book the download question is about (StartDownloadClickListener downloads it). */
    @JvmField var selectedAlriro: AlriroEnum = AlriroEnum.ALL
    /** The book spinner's position; it returns to the first row after a book download. */
    @JvmField val spinnerPosition = ObservableInt()
    @JvmField val selectedTab = spinnerPosition
    @JvmField val themeResolver = appSettings
    val searchParams: QuranSearchParams get() = quranSearchParams
    fun requireSearchParams(): QuranSearchParams = quranSearchParams
    fun selectTranslation(item: TranslationAndTafseer) = selectTranslator(item)

    /**
     * A row of the book spinner tapped (AlriroSelectItemBinding: position = the book's ordinal,
     * available = its database is here). A book not downloaded yet is asked about
     * (ASK_TO_DOWNLOAD_ALRIRO_BOOK; StartDownloadClickListener downloads selectedAlriro).
     */
    override fun onItemStateChanged(position: Int, selected: Boolean) {
        if (!selected) {
            selectedAlriro = AlriroEnum.entries.first { it.ordinal == position }
            events.value = OneTimeValue(QuranEvents.ASK_TO_DOWNLOAD_ALRIRO_BOOK)
        }
    }

    /** The AI search page's adapters (ViewModelInit); a feature tapped opens its deep link. */
    @JvmField val adapterManager: Lazy<SearchAdapterManager> = lazy {
        SearchAdapterManager(this, FeatureListAdapter.FeatureClickListener { deepLink, _ -> oneTimeResult.value = OneTimeValue(deepLink) })
    }

    /** The root-word search's params (the root-word pager looks the word up). */
    fun searchRequest(): QuranSearchParams = quranSearchParams

    /** The root-word results pager (fragment_root_word_results, QuranSearchTabsBinding): explanation, words, alphabet. */
    @JvmField val pagerAdapter = RootWordViewPagerAdapter().also { it.viewModel = this; it.positions = listOf(0, 1, 2) }

    /** A language tab or radio picked. */
    fun selectLanguage(language: Language) {
        languageFilter.value = language
    }

    fun onSwitchChanged(checked: Boolean) {
        searchSwitchChecked.value = checked
    }

    /** The search for the current type and query. */
    fun search() = performSearch()

    /** The search box's Search on a hadith search: set while it runs, so that its results open the hadith list. */
    private var openAlriroList = false

    /** Searches the alriro books checked in the spinner for the typed text, and lists the hadith found. */
    fun searchAlriro() {
        openAlriroList = true
        performSearch()
        openAlriroList = false
    }

    /** Empties the search box; the results of the last search go with it. */
    fun clearText() {
        searchText.set("")
        clearResults()
    }

    /** Drops the results and the error of the last search. */
    fun clearResults() {
        searchJob?.cancel()
        quranModels = ArrayList()
        inputError.set(null)
        isProgressVisible.set(false)
        biAndTrigramSuggestions.value = emptyList()
        suggestionsAdapter.items = ArrayList()
        suggestionsAdapter.notifyDataSetChanged()
    }

    /** The search box got the focus: the recent searches show while it is empty. */
    fun onSearchFocused() {
        inputError.set(null)
        if (recentSearchesAdapter.value == null) languageFilter.value?.let { loadRecentSearches(it) }
    }

    /** Lists the recent, then the trending searches of language: each a header string id, then the searched items. */
    fun loadRecentSearches(language: Language) {
        viewModelScope.launch {
            val rows = withContext(Dispatchers.IO) {
                quranRepository.getTranslationsForLanguage(language) + (quranRepository.provideTopTrendingSearch(language) as? List<*>).orEmpty()
            }
            recentSearchesAdapter.value = RecentSearchesAdapter(this@QuranSearchViewModel, language, rows.filterNotNull())
        }
    }

    /** The history changed (an item removed or all cleared): list it again. */
    fun refreshResults() {
        languageFilter.value?.let { loadRecentSearches(it) }
    }

    /** The header's clear action: asks before the whole history goes. */
    override fun onSearchClosed() {
        searchResults.value = OneTimeValue(ClearRecentSearchesAction.INSTANCE)
    }

    /** A recent search tapped: searches it again. */
    override fun onSearchItemTapped(searchedItems: SearchedItems) {
        searchedItems.translation?.let { selectTranslator(it) }
        searchText.set(searchedItems.searchedQuery)
        performSearch()
    }

    /** A recent search's remove icon: asks before it goes. */
    override fun onSearchResult(searchedItems: SearchedItems) {
        searchResults.value = OneTimeValue(RemoveRecentSearchAction(searchedItems))
    }
}
